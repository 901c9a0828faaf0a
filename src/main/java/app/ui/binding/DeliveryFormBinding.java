/*
 * Keeps typed references to an address form's views, plus one PaymentViewModel variable. The
 * constructor stores each view in its field, and setViewModel has no body here. Nothing in this
 * class reads, validates or fills the inputs; it only exposes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.signup.PaymentViewModel;

/**
 * Address form binding (payment_address_layout) built from six fields, each a title, a
 * TextInputLayout and its AppCompatEditText: address line 1 and 2, city, country, postcode and state.
 */
public abstract class DeliveryFormBinding extends ViewDataBinding {
    public final AppCompatEditText postcodeInput;
    public final TextView line1Title;
    public final TextView postcodeTitle;
    public final AppCompatEditText cityInput;
    public final TextView cityTitle;
    public final TextView stateTitle;
    public final AppCompatEditText line1Input;
    public final TextView line2Title;

    public final AppCompatEditText line2Input;
    public final AppCompatEditText countryInput;
    public final AppCompatEditText stateInput;
    public final TextView countryTitle;
    public final TextInputLayout line1Layout;
    public final TextInputLayout line2Layout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout stateLayout;

    /**
     * Public, mutable and null until something assigns it; this class never assigns it itself.
     */
    public PaymentViewModel viewModel;

    public DeliveryFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputLayout line1Layout,
            TextInputLayout line2Layout,
            TextInputLayout cityLayout,
            TextInputLayout countryLayout,
            TextInputLayout postcodeLayout,
            TextInputLayout stateLayout,
            AppCompatEditText line1Input,
            AppCompatEditText line2Input,
            AppCompatEditText cityInput,
            AppCompatEditText countryInput,
            AppCompatEditText postcodeInput,
            AppCompatEditText stateInput,
            TextView line2Title,
            TextView postcodeTitle,
            TextView cityTitle,
            TextView stateTitle,
            TextView countryTitle,
            TextView line1Title
    ) {
        super(bindingComponent, root, localFieldCount);

        this.line1Layout = line1Layout;
        this.line2Layout = line2Layout;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.postcodeLayout = postcodeLayout;
        this.stateLayout = stateLayout;

        this.line1Input = line1Input;
        this.line2Input = line2Input;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.postcodeInput = postcodeInput;
        this.stateInput = stateInput;

        this.line2Title = line2Title;
        this.postcodeTitle = postcodeTitle;
        this.cityTitle = cityTitle;
        this.stateTitle = stateTitle;
        this.countryTitle = countryTitle;
        this.line1Title = line1Title;
    }

    /**
     * Implemented by a subclass; its effect on the viewModel field and on rebinding depends
     * entirely on that implementation.
     */
    public abstract void setViewModel(PaymentViewModel viewModel);

}
