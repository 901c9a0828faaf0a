/*
 * Empty checked exception; callers identify it by class alone.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaCodeSetFailException extends Exception {
}
