/*
 * A singleton success listener for tasks with a Void result. Its onSuccess takes no action.
 */
package app.login.sms;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidSuccessListener<TResult> implements OnSuccessListener<Void> {
    public static final VoidSuccessListener INSTANCE = new VoidSuccessListener();

    @Override
    public final void onSuccess(Void result) {
    }
}
