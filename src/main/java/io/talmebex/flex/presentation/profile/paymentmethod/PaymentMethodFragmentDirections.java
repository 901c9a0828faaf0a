/*
 * Static factories for the navigation actions that leave the payment method screen. One opens
 * payment info, and the other opens the full-screen card details for a chosen card. The private
 * constructor prevents instances.
 */
package io.talmebex.flex.presentation.profile.paymentmethod;

import app.payment.directions.ActionOpenPaymentInfo;
import app.payment.directions.ActionPaymentMethodFragmentToPaymentDetailsFragment;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

/**
 * Navigation actions that start on the payment method screen.
 */
public class PaymentMethodFragmentDirections {
    private PaymentMethodFragmentDirections() {
    }

    public static ActionOpenPaymentInfo actionOpenPaymentInfo() {
        return new ActionOpenPaymentInfo();
    }

    public static ActionPaymentMethodFragmentToPaymentDetailsFragment actionPaymentMethodFragmentToPaymentDetailsFragment(PaymentMethodEntity paymentMethod) {
        // The chosen card is the first argument, and null is passed as the second.
        return new ActionPaymentMethodFragmentToPaymentDetailsFragment(paymentMethod, null);
    }
}
