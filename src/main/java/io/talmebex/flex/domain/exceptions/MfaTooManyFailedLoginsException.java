/*
 * Checked exception without fields, matched by catch sites through its class.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaTooManyFailedLoginsException extends Exception {
}
