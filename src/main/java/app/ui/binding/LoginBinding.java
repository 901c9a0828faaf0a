/*
 * Holds the login screen's view references (email and password inputs, a back icon and several
 * texts) plus a LoginViewModel variable. The constructor only stores views and sets no listeners
 * or values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final AppCompatEditText emailField;
    public final TextView forgotPasswordText;
    public final AppCompatEditText passwordField;

    public final ImageView ivBack;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Public, mutable and null until assigned; nothing in this class sets it.
     */
    public LoginViewModel loginViewModel;
    public final TextView signUpText;
    public final TextView loginHintText;


    /**
     * Arguments are matched by position and repeat their types. The two TextInputLayouts, the two
     * AppCompatEditTexts and the TextViews can be swapped without a compile error, so any caller
     * must keep this exact order.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount,
                        TextInputLayout emailLayout,
                        TextInputLayout passwordLayout,
                        AppCompatEditText emailField,
                        AppCompatEditText passwordField,
                        ImageView ivBack,
                        TextView titleText,
                        TextView subtitleText,
                        TextView forgotPasswordText,
                        TextView signUpText,
                        TextView loginHintText,
                        TextView emailLabel) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
        this.loginHintText = loginHintText;
    }

}
