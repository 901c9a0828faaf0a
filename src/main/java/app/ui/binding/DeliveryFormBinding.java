package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.signup.PaymentViewModel;

/**
 * Form binding built from six TextInputLayout and AppCompatEditText pairs: first name, last name,
 * email, phone, address and postcode, plus title, status and action texts.
 */
public abstract class DeliveryFormBinding extends ViewDataBinding {
    public final AppCompatEditText addressInput;
    public final TextView cancelText;
    public final TextView subtitleText;
    public final AppCompatEditText emailInput;
    public final TextView errorText;
    public final TextView footerText;
    public final AppCompatEditText firstNameInput;
    public final TextView titleText;

    public final AppCompatEditText lastNameInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText postcodeInput;
    public final TextView submitText;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout postcodeLayout;

    /**
     * Not final and not set by the constructor; it stays null until a subclass assigns it through
     * setViewModel.
     */
    public PaymentViewModel viewModel;

    /**
     * Parameters come in three groups, six layouts, then six inputs, then six text views, each
     * group in the same field order; callers must pass them exactly that way.
     */
    public DeliveryFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextInputLayout addressLayout,
            TextInputLayout postcodeLayout,
            AppCompatEditText firstNameInput,
            AppCompatEditText lastNameInput,
            AppCompatEditText emailInput,
            AppCompatEditText phoneInput,
            AppCompatEditText addressInput,
            AppCompatEditText postcodeInput,
            TextView titleText,
            TextView subtitleText,
            TextView errorText,
            TextView footerText,
            TextView submitText,
            TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.postcodeLayout = postcodeLayout;

        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.postcodeInput = postcodeInput;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

}
