/*
 * Exposes the two action texts of a feedback dialog, plus an inflate helper that builds the
 * binding from R.layout.dialog_feedback.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class FeedbackDialogBinding extends ViewDataBinding {
    public final TextView giveFeedbackText;
    public final TextView notNowText;

    public FeedbackDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView giveFeedbackText, TextView notNowText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.giveFeedbackText = giveFeedbackText;
        this.notNowText = notNowText;
    }

    /**
     * Inflates with no parent and without attaching, using the app-wide default component, so the
     * caller must place the root view itself.
     */
    public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
        return (FeedbackDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }
}
