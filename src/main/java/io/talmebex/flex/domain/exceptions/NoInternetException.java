/*
 * Empty checked exception; callers recognize it only through its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class NoInternetException extends Exception {
}
