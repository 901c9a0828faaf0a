/*
 * Checked exception that keeps its message both in Throwable and in a public field.
 */
package io.talmebex.flex.domain.exceptions;

public final class InvalidPasswordException extends Exception {
    public InvalidPasswordException(String message) {
        super(message);
        this.message = message;
    }

    public final String message;
}
