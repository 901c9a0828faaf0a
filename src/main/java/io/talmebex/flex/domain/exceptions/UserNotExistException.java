/*
 * Checked exception without message or fields, matched only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class UserNotExistException extends Exception {
}
