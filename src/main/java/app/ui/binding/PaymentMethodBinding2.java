/*
 * Keeps twelve views of a layout, namely an icon image, a divider and ten text views, plus a
 * public PaymentCardViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.payment.args.PaymentCardViewModel;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
  public final ImageView iconImage;
  public final View divider;
  public final TextView firstTitle;
  public final TextView firstText;
  public final TextView secondTitle;
  public final TextView secondText;
  public final TextView valueView;
  public final TextView labelView;
  public final TextView detailView;
  public final TextView noteView;
  public final TextView priceView;
  public final TextView dateView;
  public PaymentCardViewModel viewModel;

  /**
   * Each field takes one parameter by position: imageView is iconImage and view11 is divider;
   * textView, textView3, textView5 and textView7 fill the first and second title and text pairs;
   * textView9 and textView10 become valueView and labelView; then textView12, textView14,
   * textView16 and textView19 become detailView, noteView, priceView and dateView. Reordering
   * parameters changes which view each field points to.
   */
  public PaymentMethodBinding2(Object object, View view, final int n, View view2, View view3,
      View view4, View view5, View view6, View view7, View view8, View view9, View view10,
      Guideline guideline, Guideline guideline2, ImageView imageView, View view11, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20) {
    super(object, view, n);
    this.iconImage = imageView;
    this.divider = view11;
    this.firstTitle = textView;
    this.firstText = textView3;
    this.secondTitle = textView5;
    this.secondText = textView7;
    this.valueView = textView9;
    this.labelView = textView10;
    this.detailView = textView12;
    this.noteView = textView14;
    this.priceView = textView16;
    this.dateView = textView19;
  }
}
