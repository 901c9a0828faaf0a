/*
 * Holds the five values AuthRepository.register takes, in the same order: username, first and last
 * name, phone number and the id of the selected offer.
 */
package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationParams {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String selectedOfferId;
    public final String username;

    /**
     * Checks each argument in parameter order and throws on the first null; the fields are
     * assigned only when all five are present.
     */
    public RegistrationParams(String username, String firstName, String lastName, String phoneNumber, String selectedOfferId) {
        if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        } else if (firstName == null) {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        } else if (lastName == null) {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        } else if (phoneNumber == null) {
            Intrinsics.checkNotNullParameter(null, "phoneNumber");
            throw null;
        } else if (selectedOfferId != null) {
            this.username = username;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneNumber = phoneNumber;
            this.selectedOfferId = selectedOfferId;
        } else {
            Intrinsics.checkNotNullParameter(null, "selectedOfferId");
            throw null;
        }
    }

    /**
     * Builds a blank instance: empty strings pass every null check, so all five fields end up
     * empty.
     */
    public RegistrationParams() {
        this("", "", "", "", "");
    }
}
