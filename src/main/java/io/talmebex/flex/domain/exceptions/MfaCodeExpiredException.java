/*
 * Checked exception with no fields, matched only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaCodeExpiredException extends Exception {
}
