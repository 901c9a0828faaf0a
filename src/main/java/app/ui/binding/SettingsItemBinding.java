/*
 * Abstract data-binding base for a settings row that stores a subset of its constructor's views as
 * final fields and exposes a settable viewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.details.ProfileDetailsViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {
  /**
   * Thirteen views arrive in a fixed order; headerView, contentView, footerView, labelText and
   * detailText are not stored, so only the other eight are reachable.
   */
  public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View contentView, View footerView, View divider, ImageView icon,
      TextView labelText, TextView titleText, TextView subtitleText, TextView valueText,
      TextView detailText, TextView actionText, TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public final View divider;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView actionText;

  public final TextView hintText;

  /**
   * Not final and not set here, so it is null until a caller assigns it.
   */
  public ProfileDetailsViewModel viewModel;

  public final TextView errorText;

}
