package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.todo.TodoViewModel;

public abstract class ShowroomOfferBindingBase extends ViewDataBinding {
  /**
   * Starts as null; this class never assigns it.
   */
  public TodoViewModel mViewModel;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public final View fifthDivider;

  public final View sixthDivider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * All nineteen view arguments are View or TextView, so an argument in the wrong position still
   * compiles and silently binds the wrong view.
   */
  public ShowroomOfferBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
      View fifthDivider, View sixthDivider, TextView textView23, TextView textView24,
      TextView titleText, TextView subtitleText, TextView textView30, TextView amountText,
      TextView priceText, TextView dateText, TextView statusText, TextView nameText,
      TextView codeText, TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
