/*
 * Holds final references to the views of a list screen: a content container, a divider, a
 * RecyclerView, a back button, and title, subtitle and footer texts, so screen code can reach them
 * directly. A subclass supplies the views in the order of this constructor's parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The super call must come first. Several parameters share the TextView type, so swapping two
   * arguments would compile but bind the wrong views.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, View divider, RecyclerView recyclerView,
      ImageView backButton, TextView carsBeingServicedSubtitle, TextView titleText,
      TextView subtitleText, TextView msc, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
