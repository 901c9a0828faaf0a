/*
 * Holds final references to the views of a password-reset form: an email field, its error text,
 * send and back buttons, and a title. It also holds a nullable viewModel that a subclass assigns
 * and reads during binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView titleText;

  public ResetPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailTextFields, AppCompatEditText emailField, ImageView backButton,
      TextView description, TextView forgotPasswordLabel, TextView emailErrorText, TextView sendButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.backButton = backButton;
    this.emailErrorText = emailErrorText;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  /**
   * Null until a subclass stores one. While it is null, the subclass's binding shows the no-error
   * look and an empty email, and clicks and edits are not passed on.
   */
  @Nullable public ResetPasswordViewModel viewModel;
}
