/*
 * Empty checked exception; its type is the only information it carries.
 */
package io.talmebex.flex.domain.exceptions;

public final class MfaSmsFailException extends Exception {
}
