/*
 * Keeps references to selected views of a layout, namely two edit texts, an image view, two
 * checked text views and two text views, plus a public FenbeVikViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.fenbevik.FenbeVikViewModel;

public abstract class FenbeVikBinding extends ViewDataBinding {
  public final AppCompatEditText etAlternativePhone;
  public final AppCompatEditText etAlternativePhoneCountryCode;
  public final ImageView ivBack;
  public final TextView titleView;
  public final CheckedTextView firstCheck;
  public final CheckedTextView secondCheck;
  public final TextView labelView;
  public FenbeVikViewModel viewModel;

  /**
   * Parameter position decides each field: the first TextView becomes titleView and the third
   * becomes labelView, the two CheckedTextViews become firstCheck and secondCheck in order, and
   * view2 and both Guidelines get no field.
   */
  public FenbeVikBinding(Object object, View view, final int n, View view2,
      AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2,
      Guideline guideline, Guideline guideline2, ImageView imageView, TextView textView,
      TextView textView2, CheckedTextView checkedTextView, CheckedTextView checkedTextView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    super(object, view, n);
    this.etAlternativePhone = appCompatEditText;
    this.etAlternativePhoneCountryCode = appCompatEditText2;
    this.ivBack = imageView;
    this.titleView = textView;
    this.firstCheck = checkedTextView;
    this.secondCheck = checkedTextView2;
    this.labelView = textView3;
  }
}
