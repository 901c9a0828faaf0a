/*
 * Empty checked exception; catch sites match it by type alone.
 */
package io.talmebex.flex.domain.exceptions;

public final class CreditCardExpiryDateException extends Exception {
}
