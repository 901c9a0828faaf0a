/*
 * Empty checked exception; catch sites tell it apart only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class AccessTokenExpiredException extends Exception {
}
