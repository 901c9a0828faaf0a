// Stand-in for the payment SDK (Stripe Android <= 12): a confirmed SetupIntent.
package com.stripe.android.model;

/**
 * getStatus gives a plain string here; Stripe's SetupIntent gives a StripeIntent.Status enum.
 */
public final class SetupIntent {

    private final String id;
    private final String clientSecret;
    private final String paymentMethodId;
    private final String status;

    public SetupIntent(String id, String clientSecret, String paymentMethodId, String status) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    /** "succeeded" once confirmed. */
    public String getStatus() {
        return status;
    }
}
