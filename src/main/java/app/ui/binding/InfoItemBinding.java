/*
 * Keeps seven text views of a layout together with a public LanroLixViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.lanrolix.LanroLixViewModel;

public abstract class InfoItemBinding extends ViewDataBinding {
  public final TextView secondView;
  public final TextView third1View;
  public final TextView third2View;
  public final TextView fourthView;
  public final TextView fifthView;
  public final TextView sixthView;
  public final TextView seventhView;
  public LanroLixViewModel viewModel;

  /**
   * Fields are filled by parameter position: textView2 becomes secondView, textView3 and textView4
   * the two third views, textView5 and textView6 fourthView and fifthView, and textView9 and
   * textView10 sixthView and seventhView; textView, textView7, textView8, the image views,
   * guidelines and extra views get no field.
   */
  public InfoItemBinding(Object object, View view, final int n, View view2,
      ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      TextView textView, TextView textView2,
      TextView textView3, TextView textView4,
      TextView textView5, TextView textView6,
      TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, View view3) {
    super(object, view, n);
    this.secondView = textView2;
    this.third1View = textView3;
    this.third2View = textView4;
    this.fourthView = textView5;
    this.fifthView = textView6;
    this.sixthView = textView9;
    this.seventhView = textView10;
  }
}
