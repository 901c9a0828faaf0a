package io.talmebex.flex.domain.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class MfaRequiredException extends Exception {

    /**
     * The MFA token itself is the message, so callers read it back through getMessage(); a null
     * token ends in an exception.
     */
    public MfaRequiredException(String mfaToken) {
        super(checkMfaToken(mfaToken));
    }

    // Null check that has to run before the super constructor call
    private static String checkMfaToken(String mfaToken) {
        if (mfaToken == null) {
            Intrinsics.checkNotNullParameter(null, "mfaToken");
            throw null;
        }
        return mfaToken;
    }
}
