/*
 * Abstract binding for the verification-completed dialog layout that keeps the title and message
 * text views and can inflate itself without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class DialogVerificationTaskCompletedBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;

    public DialogVerificationTaskCompletedBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView firstLabel, final TextView secondLabel, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Inflates without a parent and without attaching, using the default binding component; the
     * result is cast to this type.
     */
    public static DialogVerificationTaskCompletedBinding inflate(final LayoutInflater layoutInflater) {
        return (DialogVerificationTaskCompletedBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_verification_task_completed, null, false, DataBindingUtil.getDefaultComponent());
    }
}
