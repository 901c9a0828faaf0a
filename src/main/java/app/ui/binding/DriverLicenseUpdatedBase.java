/*
 * Abstract binding for the driver-license-updated dialog layout. It keeps a public reference to
 * the close button and offers a static inflate that builds a binding from that layout using the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class DriverLicenseUpdatedBase extends ViewDataBinding {
  public final ImageView closeButton;

  public DriverLicenseUpdatedBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is not attached to
   * any container; the caller must place it.
   */
  public static DriverLicenseUpdatedBase inflate(LayoutInflater inflater) {
    return (DriverLicenseUpdatedBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_driver_license_updated, null, false, DataBindingUtil.getDefaultComponent());
  }
}
