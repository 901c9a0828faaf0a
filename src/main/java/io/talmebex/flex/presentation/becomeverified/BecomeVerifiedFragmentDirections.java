package io.talmebex.flex.presentation.becomeverified;

import app.payment.directions.ActionOpenPaymentInfo;

/**
 * Navigation actions that start on the become-verified screen.
 */
public class BecomeVerifiedFragmentDirections {
    private BecomeVerifiedFragmentDirections() {
    }

    public static ActionOpenPaymentInfo actionOpenPaymentInfo() {
        return new ActionOpenPaymentInfo();
    }
}
