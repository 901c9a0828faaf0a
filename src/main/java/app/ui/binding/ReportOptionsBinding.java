/*
 * Holds final references to the views of a screen with three report actions, for accident,
 * breakdown and theft. Each action is a text view used as a button. The screen also has a content
 * container and a back button. A subclass passes in every section's title and description views,
 * and screen code reaches the kept views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView reportAccidentButton;

  @NonNull
  public final TextView reportBreakdownButton;

  @NonNull
  public final TextView reportTheftButton;

  /**
   * The parameter order is fixed by the subclass's casts. Most parameters are TextViews, so a
   * misordered call still compiles but wires the wrong views.
   */
  public ReportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, ImageView backButton, TextView descriptionText,
      TextView descriptionAccident, TextView descriptionBreakdown, TextView descriptionTheft,
      TextView reportAccidentButton, TextView reportBreakdownButton, TextView reportTheftButton,
      TextView subTitle, TextView title, TextView titleAccident, TextView titleBreakdown,
      TextView titleTheft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.backButton = backButton;
    this.reportAccidentButton = reportAccidentButton;
    this.reportBreakdownButton = reportBreakdownButton;
    this.reportTheftButton = reportTheftButton;
  }
}
