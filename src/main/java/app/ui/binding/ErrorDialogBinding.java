/*
 * Declares the holder for the error dialog layout. It keeps the icon, title, message and button
 * views found during inflation, and it has a PaymentViewModel slot that concrete subclasses fill
 * through setData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;
import app.minodex.ui.viewmodel.PaymentViewModel;

public abstract class ErrorDialogBinding extends ViewDataBinding {
    public final TextView buttonText;

    public final ImageView iconView;

    public PaymentViewModel mData;

    public final TextView messageText;

    public final TextView titleText;

    public ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView messageText, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

    public abstract void setData(PaymentViewModel paymentViewModel);

    /**
     * Inflates dialog_error with the default binding component, no parent and no attach, so the
     * caller must place getRoot() into its dialog itself.
     */
    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        return (ErrorDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, null, false, DataBindingUtil.getDefaultComponent());
    }
}
