/*
 * Base binding for a login layout: it holds a LoginViewModel reference and the email and password
 * inputs, the password toggle and four text views, all handed in by position from a subclass.
 */
package app.ui.binding;

import android.view.View;

import io.talmebex.flex.presentation.login.LoginViewModel;

public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * Not assigned here; left for a subclass or caller to set.
   */
  public LoginViewModel mViewModel;

  public final androidx.appcompat.widget.AppCompatEditText emailInput;
  public final androidx.appcompat.widget.AppCompatEditText passwordInput;
  public final android.widget.ImageView passwordToggle;
  public final android.view.View navigationHostFragment;
  public final android.widget.TextView weWantYou;
  public final android.widget.TextView signInTitle;
  public final android.widget.TextView allReady;
  public final android.widget.TextView submitTitle;

  /**
   * Arguments are positional: emailInputLayout, passwordInputLayout and forgotPassword are
   * accepted but not stored, so a subclass must still pass views in exactly this order.
   */
  public LoginBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout emailInputLayout,
      com.google.android.material.textfield.TextInputLayout passwordInputLayout,
      androidx.appcompat.widget.AppCompatEditText emailInput,
      androidx.appcompat.widget.AppCompatEditText passwordInput,
      android.widget.ImageView passwordToggle, android.view.View navigationHostFragment,
      android.widget.TextView weWantYou, android.widget.TextView signInTitle,
      android.widget.TextView allReady, android.widget.TextView submitTitle,
      android.widget.TextView forgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
    this.navigationHostFragment = navigationHostFragment;
    this.weWantYou = weWantYou;
    this.signInTitle = signInTitle;
    this.allReady = allReady;
    this.submitTitle = submitTitle;
  }
}
