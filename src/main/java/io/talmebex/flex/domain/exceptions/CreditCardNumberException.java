/*
 * Checked exception carrying no data, recognized only by its class.
 */
package io.talmebex.flex.domain.exceptions;

public final class CreditCardNumberException extends Exception {
}
