package io.talmebex.flex.domain.exceptions;

/**
 * Stores the message twice: as getMessage() and as the message field.
 */
public final class StripeDefaultException extends Exception {

    public StripeDefaultException(String message) {
        super(message);
        this.message = message;
    }

    private final String message;
}
