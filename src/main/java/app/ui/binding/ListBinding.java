/*
 * Holds typed references to a list screen's icon, its RecyclerView and its title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position; description and footerText are accepted but not kept, so callers can
   * reach only the three fields.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      RecyclerView recyclerView, TextView description, TextView footerText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
