// Stand-in for the payment SDK (Stripe Android <= 12): a card refused, with Stripe's error code
// ("invalid_number", "invalid_expiry_month", "invalid_expiry_year", "invalid_cvc",
// "card_declined", ...) and the card field it concerns ("number", "exp_month", "exp_year", "cvc").
package com.stripe.android.exception;

public final class CardException extends StripeException {

    private final String code;
    private final String param;

    public CardException(String message, String code, String param) {
        super(message);
        this.code = code;
        this.param = param;
    }

    public String getCode() {
        return code;
    }

    public String getParam() {
        return param;
    }
}
