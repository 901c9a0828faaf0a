// Stand-in for the payment SDK (Stripe Android <= 12): outcome of confirming a SetupIntent.
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public final class SetupIntentResult {

    private final SetupIntent intent;

    public SetupIntentResult(SetupIntent intent) {
        this.intent = intent;
    }

    public SetupIntent getIntent() {
        return intent;
    }
}
