/*
 * A shared success listener for Void-result tasks. Its onSuccess ignores the result and does
 * nothing.
 */
package app.login.sms;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidResultListener<TResult> implements OnSuccessListener<Void> {
    public static final VoidResultListener INSTANCE = new VoidResultListener();

    @Override
    public final void onSuccess(Void result) {
    }
}
