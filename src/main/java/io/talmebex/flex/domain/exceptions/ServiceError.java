/*
 * Checked exception with no message or fields, identified only by class.
 */
package io.talmebex.flex.domain.exceptions;

public final class ServiceError extends Exception {
}
