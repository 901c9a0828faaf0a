/*
 * Abstract binding for a payment form with six entries: card number, cardholder name, expiry date,
 * CVV, postcode and address. Each entry has a text input layout, an edit text and a label. The
 * constructor takes the eighteen views grouped by kind (all layouts, then all inputs, then all
 * labels), each group in that same entry order, and stores each in the matching field. Subclasses
 * supply setViewModel to attach the PaymentViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.signup.PaymentViewModel;

public abstract class SmsCodeBinding3 extends ViewDataBinding {

    public final TextInputLayout cardNumberLayout;
    public final TextInputLayout cardHolderNameLayout;
    public final TextInputLayout expiryDateLayout;
    public final TextInputLayout cvvLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout addressLayout;

    /**
     * Edit texts that hold the typed values, in the same entry order as the layouts above.
     */
    public final AppCompatEditText cardNumberInput;
    public final AppCompatEditText cardHolderNameInput;
    public final AppCompatEditText expiryDateInput;
    public final AppCompatEditText cvvInput;
    public final AppCompatEditText postcodeInput;
    public final AppCompatEditText addressInput;

    public final TextView cardNumberLabel;
    public final TextView cardHolderNameLabel;
    public final TextView expiryDateLabel;
    public final TextView cvvLabel;
    public final TextView postcodeLabel;
    public final TextView addressLabel;

    /**
     * Public and not final, so a subclass can assign it; it is null until something does.
     */
    public PaymentViewModel viewModel;

    /**
     * Arguments must follow the grouping of layouts, then inputs, then labels. Swapping two views
     * of the same type still compiles but attaches each field to the wrong view.
     */
    public SmsCodeBinding3(final Object o, final View view, final int n,
                           TextInputLayout cardNumberLayout,
                           TextInputLayout cardHolderNameLayout,
                           TextInputLayout expiryDateLayout,
                           TextInputLayout cvvLayout,
                           TextInputLayout postcodeLayout,
                           TextInputLayout addressLayout,
                           AppCompatEditText cardNumberInput,
                           AppCompatEditText cardHolderNameInput,
                           AppCompatEditText expiryDateInput,
                           AppCompatEditText cvvInput,
                           AppCompatEditText postcodeInput,
                           AppCompatEditText addressInput,
                           TextView cardNumberLabel,
                           TextView cardHolderNameLabel,
                           TextView expiryDateLabel,
                           TextView cvvLabel,
                           TextView postcodeLabel,
                           TextView addressLabel
                           ) {
        super(o, view, n);
        this.cardNumberLayout = cardNumberLayout;
        this.cardHolderNameLayout = cardHolderNameLayout;
        this.expiryDateLayout = expiryDateLayout;
        this.cvvLayout = cvvLayout;
        this.postcodeLayout = postcodeLayout;
        this.addressLayout = addressLayout;
        this.cardNumberInput = cardNumberInput;
        this.cardHolderNameInput = cardHolderNameInput;
        this.expiryDateInput = expiryDateInput;
        this.cvvInput = cvvInput;
        this.postcodeInput = postcodeInput;
        this.addressInput = addressInput;
        this.cardNumberLabel = cardNumberLabel;
        this.cardHolderNameLabel = cardHolderNameLabel;
        this.expiryDateLabel = expiryDateLabel;
        this.cvvLabel = cvvLabel;
        this.postcodeLabel = postcodeLabel;
        this.addressLabel = addressLabel;
    }

    /**
     * Left abstract, so each concrete subclass defines how a PaymentViewModel is attached.
     */
    public abstract void setViewModel(PaymentViewModel viewModel);

}
