/*
 * Holds a username, email, password and phone number, the same four values in the same order that
 * AuthRepository.updateProfile takes.
 */
package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterParams {
    public final String email;
    public final String password;
    public final String phoneNumber;
    public final String username;

    /**
     * Checks the four arguments in declaration order and throws a NullPointerException at the
     * first null, before any field is assigned.
     */
    public RegisterParams(String username, String email, String password, String phoneNumber) {
        if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        } else if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (password == null) {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        } else if (phoneNumber != null) {
            this.username = username;
            this.email = email;
            this.password = password;
            this.phoneNumber = phoneNumber;
        } else {
            Intrinsics.checkNotNullParameter(null, "phoneNumber");
            throw null;
        }
    }
}
