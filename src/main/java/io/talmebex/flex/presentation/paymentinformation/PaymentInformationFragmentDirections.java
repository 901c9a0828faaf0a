package io.talmebex.flex.presentation.paymentinformation;

import app.presentation.signup.ActionNavigateToHomeAddress;

/**
 * Navigation actions that start on the payment information screen.
 */
public class PaymentInformationFragmentDirections {
    private PaymentInformationFragmentDirections() {
    }

    public static ActionNavigateToHomeAddress actionNavigateToHomeAddressFragment() {
        return new ActionNavigateToHomeAddress();
    }
}
