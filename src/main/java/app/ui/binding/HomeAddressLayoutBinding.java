/*
 * Keeps final references to the six address fields' layouts, inputs and labels, plus a mutable
 * PaymentViewModel field. The constructor assigns each view once after handing the binding
 * component, root and local field count to ViewDataBinding. Binding a view model goes through the
 * abstract setViewModel, which a subclass implements. Callers must pass the views grouped by kind:
 * the six layouts, then the six inputs, then the six labels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.presentation.signup.PaymentViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of home_address_layout, the home address part of the payment forms: six fields, each a
 * label, a TextInputLayout and its input (AddressFormBindingImpl passes them in this order).
 */
public abstract class HomeAddressLayoutBinding extends ViewDataBinding {
    /**
     * The layouts and the inputs follow the same field order: line1, line2, city, country,
     * postcode, state.
     */
    public final TextInputLayout line1Layout;
    public final TextInputLayout line2Layout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout stateLayout;
    public final AppCompatEditText line1Input;
    public final AppCompatEditText line2Input;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText countryInput;
    public final AppCompatEditText postcodeInput;
    public final AppCompatEditText stateInput;
    /**
     * The labels arrive in a different order: line2, postcode, city, state, country, line1.
     * Passing them in address order would still compile, since all are TextView, but would attach
     * the wrong labels.
     */
    public final TextView line2Label;
    public final TextView postcodeLabel;
    public final TextView cityLabel;
    public final TextView stateLabel;
    public final TextView countryLabel;
    public final TextView line1Label;

    /**
     * This field is null until something assigns it. Whether setViewModel stores its argument here
     * is left to the subclass.
     */
    public PaymentViewModel viewModel;

    /**
     * The constructor takes eighteen views after the three ViewDataBinding arguments. Each group
     * of six shares one type, so the compiler cannot catch a mix-up inside a group.
     */
    public HomeAddressLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout line1Layout, TextInputLayout line2Layout, TextInputLayout cityLayout,
            TextInputLayout countryLayout, TextInputLayout postcodeLayout, TextInputLayout stateLayout,
            AppCompatEditText line1Input, AppCompatEditText line2Input, AppCompatEditText cityInput,
            AppCompatEditText countryInput, AppCompatEditText postcodeInput, AppCompatEditText stateInput,
            TextView line2Label, TextView postcodeLabel, TextView cityLabel, TextView stateLabel,
            TextView countryLabel, TextView line1Label) {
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
        this.line2Label = line2Label;
        this.postcodeLabel = postcodeLabel;
        this.cityLabel = cityLabel;
        this.stateLabel = stateLabel;
        this.countryLabel = countryLabel;
        this.line1Label = line1Label;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
