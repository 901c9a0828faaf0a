/*
 * Checked exception without message or fields, distinguished only by class.
 */
package io.talmebex.flex.domain.exceptions;

public final class CreditCardCvvException extends Exception {
}
