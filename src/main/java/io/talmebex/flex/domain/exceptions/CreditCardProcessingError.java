/*
 * Empty checked exception; only its type carries meaning to callers.
 */
package io.talmebex.flex.domain.exceptions;

public final class CreditCardProcessingError extends Exception {
}
