/*
 * Abstract binding base for a panel with an icon, a divider, a title and an included home-address
 * binding, plus an assignable PaymentViewModel field for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presentation.signup.PaymentViewModel;

public abstract class PanelBindingBase extends ViewDataBinding {
  public PaymentViewModel mViewModel;

  public final HomeAddressLayoutBinding includedPanel;

  public final ImageView iconImage;

  public final View divider;

  public final TextView titleText;

  public PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAddressLayoutBinding includedPanel, ImageView iconImage,
      ConstraintLayout layoutPanel, View divider, TextView detailText, TextView actionText,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPanel = includedPanel;
    // Registers the included binding as contained so its rebind requests go through this binding;
    // it must come after the assignment above.
    setContainedBinding(this.includedPanel);
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
  }
}
