/*
 * Holds final references to five views of a dealership detail screen: the content container, a
 * back button and three text views. A subclass fills two of those text views with formatted text.
 * The super call stores the binding component, root and observed-field count before any view is
 * assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DealershipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView getDirectionsText;

  @NonNull
  public final TextView callText;

  /**
   * The argument order is fixed by the subclass's casts. Most parameters share the TextView type,
   * so a reordered call would still compile but would bind the wrong views.
   */
  public DealershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdrop, ConstraintLayout contentContainer, View divider1, View divider2,
      View divider3, ImageView backButton, ImageView img, TextView address, TextView description,
      TextView emailText, TextView getDirectionsText, TextView callText, TextView screenTitle,
      TextView subTitle, TextView title, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.backButton = backButton;
    this.emailText = emailText;
    this.getDirectionsText = getDirectionsText;
    this.callText = callText;
  }
}
