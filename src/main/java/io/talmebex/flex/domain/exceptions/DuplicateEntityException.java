/*
 * Empty checked exception; callers distinguish it solely by its type.
 */
package io.talmebex.flex.domain.exceptions;

public final class DuplicateEntityException extends Exception {
}
