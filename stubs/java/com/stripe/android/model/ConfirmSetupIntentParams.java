// Stand-in for the payment SDK (Stripe Android <= 12): what confirmSetupIntent confirms: a
// SetupIntent (by its client secret) with a payment method.
package com.stripe.android.model;

public final class ConfirmSetupIntentParams {

    private final String clientSecret;
    private final String paymentMethodId;

    private ConfirmSetupIntentParams(String clientSecret, String paymentMethodId) {
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
    }

    /** @param paymentMethodId id of a payment method made by Stripe.createPaymentMethod */
    public static ConfirmSetupIntentParams create(String paymentMethodId, String clientSecret) {
        return new ConfirmSetupIntentParams(clientSecret, paymentMethodId);
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
