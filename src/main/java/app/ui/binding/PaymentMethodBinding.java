/*
 * Holds the views of a payment card row (an icon, a divider and three text views) plus a slot for
 * its view model. The constructor stores five of its eight view arguments; divider1, divider2 and
 * actionTextView are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel;

public abstract class PaymentMethodBinding extends ViewDataBinding {

  public final ImageView cardIcon;

  public final View divider;

  public final TextView cardTitle;

  public final TextView cardSubtitle;

  public final TextView cardExpiry;

  /**
   * Nothing in this class assigns it, so it reads null until set from outside.
   */
  public PaymentMethodViewModel mViewModel;

  public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, ImageView cardIcon, View divider, TextView cardTitle,
      TextView actionTextView, TextView cardSubtitle, TextView cardExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.divider = divider;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardExpiry = cardExpiry;
  }

}
