/*
 * Checked exception with no message or fields, identified only by its class.
 */
package io.talmebex.flex.domain.exceptions;

public final class AccessTokenNotFoundException extends Exception {
}
