/*
 * Abstract binding for the reset-password layout that keeps the e-mail field, back button, error
 * label, login link and send button, plus the view model that the concrete subclass assigns in
 * setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBinding3 extends ViewDataBinding {

    public ResetPasswordViewModel viewModel;
    public final AppCompatEditText emailInput;
    public final ImageView backButton;
    public final TextView emailErrorLabel;
    public final TextView loginLink;
    public final TextView sendButton;

    /**
     * Nine views arrive, but only five are stored; the input layout, description, label and title
     * views are accepted and dropped.
     */
    public ResetPasswordBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout edtEmailAddressLayout, AppCompatEditText emailInput, ImageView backButton, TextView forgotPasswordDescription, TextView forgotPasswordLabel, TextView emailErrorLabel, TextView loginLink, TextView sendButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.backButton = backButton;
        this.emailErrorLabel = emailErrorLabel;
        this.loginLink = loginLink;
        this.sendButton = sendButton;
    }
}
