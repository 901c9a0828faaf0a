/*
 * Empty checked exception; only its class tells catch sites apart.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaCodeMismatchException extends Exception {
}
