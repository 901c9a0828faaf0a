/*
 * Static factories for the navigation actions that leave the payment method sheet. One opens the
 * payment info dialog, and the other opens the card details sheet for a chosen card. The private
 * constructor prevents instances.
 */
package io.talmebex.flex.presentation.profile.paymentmethod;

import app.payment.directions.ActionOpenPaymentDetailsDialogFragment;
import app.payment.directions.ActionOpenPaymentInfoDialog;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

/**
 * Navigation actions that start on the payment method sheet.
 */
public class PaymentMethodDialogFragmentDirections {
    private PaymentMethodDialogFragmentDirections() {
    }

    public static ActionOpenPaymentInfoDialog actionOpenPaymentInfoDialog() {
        return new ActionOpenPaymentInfoDialog();
    }

    public static ActionOpenPaymentDetailsDialogFragment actionOpenPaymentDetailsDialogFragment(PaymentMethodEntity paymentMethod) {
        // The chosen card is the first argument, and null is passed as the second.
        return new ActionOpenPaymentDetailsDialogFragment(paymentMethod, null);
    }
}
