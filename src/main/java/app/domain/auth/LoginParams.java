/*
 * Holds the credentials for a login call: a username or email, a password and a user code, none of
 * which may be null.
 */
package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class LoginParams {
    public final String password;
    public final String userCode;
    public final String usernameOrEmail;

    /**
     * Checks the arguments in order and throws a NullPointerException at the first null, so no
     * field is set unless all three are present.
     */
    public LoginParams(String usernameOrEmail, String password, String userCode) {
        if (usernameOrEmail == null) {
            Intrinsics.checkNotNullParameter(null, "usernameOrEmail");
            throw null;
        } else if (password == null) {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        } else if (userCode != null) {
            this.usernameOrEmail = usernameOrEmail;
            this.password = password;
            this.userCode = userCode;
        } else {
            Intrinsics.checkNotNullParameter(null, "userCode");
            throw null;
        }
    }

    /**
     * Mask 7 sets all three default bits, so each field becomes the empty string.
     */
    public LoginParams() {
        this(null, null, null, 7);
    }

    // The user code only ever takes its default value
    public LoginParams(String usernameOrEmail, String password, String userCode, int defaults) {
        this((defaults & 1) != 0 ? "" : usernameOrEmail, (defaults & 2) != 0 ? "" : password, (defaults & 4) == 0 ? null : "");
    }

    /** A login without an SMS code. */
    public LoginParams(String usernameOrEmail, String password) {
        this(usernameOrEmail, password, "");
    }
}
