/*
 * Checked exception carrying no message, recognized only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaCodeNotInitializedException extends Exception {
}
