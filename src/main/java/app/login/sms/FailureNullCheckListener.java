/*
 * A singleton failure listener that accepts any non-null exception without acting on it. A null
 * exception raises an error through Intrinsics.
 */
package app.login.sms;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureNullCheckListener implements OnFailureListener {
    public static final FailureNullCheckListener INSTANCE = new FailureNullCheckListener();

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
