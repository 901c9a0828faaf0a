// Stand-in for the payment SDK (Stripe Android <= 12): base class of its errors.
package com.stripe.android.exception;

public abstract class StripeException extends Exception {

    protected StripeException(String message) {
        super(message);
    }
}
