/*
 * Holds registration details with every field set to the empty string; it has the same fields as
 * RegistrationParams minus the username.
 */
package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRegistrationParams {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String selectedOfferId;

    // Null checks on the empty default values
    public EmptyRegistrationParams() {
        if ("" == null) {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        } else if ("" == null) {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        } else if ("" == null) {
            Intrinsics.checkNotNullParameter(null, "phoneNumber");
            throw null;
        } else if ("" != null) {
            // Each test compares a string literal with null, which is never true, so construction
            // always reaches this branch and no throw runs.
            this.firstName = "";
            this.lastName = "";
            this.phoneNumber = "";
            this.selectedOfferId = "";
        } else {
            Intrinsics.checkNotNullParameter(null, "selectedOfferId");
            throw null;
        }
    }
}
