package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class BindEmailParams {
    public final String password;
    public final String email;

    // The bind code only ever takes its default value and is checked but not stored
    public BindEmailParams(String email, String password, String bindCode, int defaults) {
        String checkedBindCode = "";
        if ((defaults & 1) != 0) {
            email = "";
        }
        if ((defaults & 2) != 0) {
            // Bit 2 defaults the password to null, and it is stored without any check.
            password = null;
        }
        // Without bit 4 the bind code check fails, so any mask lacking 4 throws.
        if ((defaults & 4) == 0) {
            checkedBindCode = null;
        }
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (checkedBindCode != null) {
            this.email = email;
            this.password = password;
        } else {
            Intrinsics.checkNotNullParameter(null, "bindCode");
            throw null;
        }
    }

    public BindEmailParams() {
        // Mask 7 gives an empty email and a null password.
        this(null, null, null, 7);
    }

    /** The second value is the phone number the code goes to; set_code sends it with the email. */
    public BindEmailParams(String email, String password) {
        this(email, password, null, 4);
    }

    public BindEmailParams(String email) {
        this(email, null, null, 6);
    }
}
