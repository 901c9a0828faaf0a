/*
 * Checked exception with no data, distinguished only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaPhoneGetFailException extends Exception {
}
