/*
 * Holds typed references to an item row's icon and its title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * Four views arrive by position; detailArrow and subtitleText are accepted, but only icon and
   * titleText are kept.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView detailArrow, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
