/*
 * Abstract data-binding holder for a sign-up form. It keeps references to six text inputs and to
 * the logo, divider and text views that code outside it reads. The constructor receives every view
 * the binding machinery resolves, including the input layouts, guidelines and label texts, but
 * stores only a subset and drops the rest. The view model is a plain mutable field rather than a
 * constructor argument, so it stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.signup.SignUpViewModel;

@SuppressWarnings("unchecked")
public abstract class SignUpBinding extends ViewDataBinding {
  public final AppCompatEditText confirmPasswordInput;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText firstNameInput;

  public final AppCompatEditText lastNameInput;

  public final AppCompatEditText passwordInput;

  public final AppCompatEditText phoneInput;

  public final ImageView logoImage;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView signUpButtonText;

  public final TextView termsText;

  public final TextView loginText;

  public final TextView errorText;

  public final TextView helperText;

  public SignUpViewModel viewModel;

  /**
   * The parameters come in this order: six TextInputLayouts, six edit texts, two guidelines, the
   * image, the divider and eleven text views. Only seven of those text views are kept; the label
   * texts, layouts and guidelines are not.
   */
  public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confirmPasswordLayout, TextInputLayout emailLayout,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout passwordLayout, TextInputLayout phoneLayout,
      AppCompatEditText confirmPasswordInput, AppCompatEditText emailInput,
      AppCompatEditText firstNameInput, AppCompatEditText lastNameInput,
      AppCompatEditText passwordInput, AppCompatEditText phoneInput, Guideline endGuideline,
      Guideline startGuideline, ImageView logoImage, View divider, TextView labelText,
      TextView titleText, TextView subtitleText, TextView signUpButtonText, TextView termsText,
      TextView loginText, TextView errorText, TextView secondLabelText, TextView thirdLabelText,
      TextView helperText, TextView fourthLabelText) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional, so a caller that swaps two parameters of the same type binds the
    // wrong view without any error; each assignment here pairs values by parameter name only.
    this.confirmPasswordInput = confirmPasswordInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.logoImage = logoImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.signUpButtonText = signUpButtonText;
    this.termsText = termsText;
    this.loginText = loginText;
    this.errorText = errorText;
    this.helperText = helperText;
  }
}
