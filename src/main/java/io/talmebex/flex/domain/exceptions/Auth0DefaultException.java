/*
 * Checked exception whose text is kept both as the Throwable message and in a public field, with
 * null rejected before the superclass constructor runs.
 */
package io.talmebex.flex.domain.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class Auth0DefaultException extends Exception {

    public Auth0DefaultException() {
        // Delegates to the one-argument constructor, so both constructors go through the same null
        // check.
        this("");
    }

    public Auth0DefaultException(String description) {
        super(description = checkDescription(description));
        this.description = description;
    }

    // Null check that has to run before the super constructor call
    private static String checkDescription(String description) {
        if (description == null) {
            Intrinsics.checkNotNullParameter(null, "description");
            // throw null raises a NullPointerException if the preceding check ever returns.
            throw null;
        }
        return description;
    }

    /**
     * Same string that was passed to super, so description and getMessage() always agree.
     */
    public final String description;
}
