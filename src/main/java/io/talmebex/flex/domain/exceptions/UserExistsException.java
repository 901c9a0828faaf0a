/*
 * Checked exception with no fields, distinguished only by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class UserExistsException extends Exception {
}
