package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the get-in-contact layout's views. GetInContactBindingImpl supplies every view by position
 * through the constructor.
 */
public abstract class GetInContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional, so this parameter order must match the casts in
   * GetInContactBindingImpl exactly. Several neighbours share the View or TextView type, so a swap
   * still compiles and binds the wrong view. Only the nine views below are kept.
   */
  public GetInContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, NestedScrollView contentGetInContact, View divider1,
      View divider2, View divider3, View divider4, View divider, ImageView icon,
      ImageView iconContactGroup, TextView description2, TextView titleText, TextView descriptionText,
      TextView primaryText, TextView secondaryText, TextView tvScreenTitle, TextView labelText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.labelText = labelText;
    this.footerText = footerText;
  }
}
