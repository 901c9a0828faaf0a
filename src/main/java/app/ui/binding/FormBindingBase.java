/*
 * Abstract binding base for a payment form screen. It holds public references to its inputs,
 * icons, labels, a divider and an included delivery-form binding, plus a mutable PaymentViewModel
 * slot. The constructor takes views in a fixed positional order, so a subclass that swaps two
 * arguments of the same type still compiles but wires the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.presentation.signup.PaymentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
  /**
   * Not final and not set in this class; it stays null until a subclass or caller assigns it.
   */
  public PaymentViewModel mViewModel;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatEditText thirdInput;

  public final AppCompatEditText fourthInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final DeliveryFormBinding includedForm;

  public final View divider;

  public final TextView firstText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput,
      AppCompatEditText fourthInput, ImageView firstIcon, ImageView secondIcon,
      DeliveryFormBinding includedForm, ConstraintLayout layoutForm, View divider,
      NestedScrollView nestedScroll, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.includedForm = includedForm;
    // Marks the included binding as contained by this one, so its rebind requests are routed
    // through this binding. It must follow the assignment because it reads the field.
    setContainedBinding(this.includedForm);
    this.divider = divider;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
  }
}
