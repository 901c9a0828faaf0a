/*
 * Checked exception that only passes its message string to Exception.
 */
package io.talmebex.flex.domain.exceptions;

public final class DefaultHttpException extends Exception {

    public DefaultHttpException(String message) {
        super(message);
    }
}
