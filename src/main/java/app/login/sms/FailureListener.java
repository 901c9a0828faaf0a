/*
 * A shared failure listener whose onFailure only requires a non-null exception. It throws through
 * Intrinsics on null and otherwise takes no action.
 */
package app.login.sms;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureListener implements OnFailureListener {
    public static final FailureListener INSTANCE = new FailureListener();

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
