/*
 * Keeps the icon, title, subtitle and value views of a payment method row, plus a public
 * PaymentMethodViewModel slot; it binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel;

public abstract class PaymentMethodBinding3 extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public PaymentMethodViewModel mViewModel;

    /**
     * Views are passed by position: checkButton and underlineView come first, and hintText sits
     * between subtitleText and titleText.
     */
    public PaymentMethodBinding3(Object _bindingComponent, View _root, int _localFieldCount, View checkButton, View underlineView, ImageView iconView, TextView subtitleText, TextView hintText, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
