/*
 * Empty checked exception; callers recognize it only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class AuthenticatorError extends Exception {
}
