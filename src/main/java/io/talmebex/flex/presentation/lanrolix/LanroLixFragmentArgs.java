package io.talmebex.flex.presentation.lanrolix;

import android.os.Bundle;

/**
 * LanroLixFragment's argument: the offer id, under "offer_id" as the showroom action and the
 * Flex Plus push link send it; empty when absent.
 */
public class LanroLixFragmentArgs {
    private final String offerId;

    private LanroLixFragmentArgs(String offerId) {
        this.offerId = offerId;
    }

    public static LanroLixFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LanroLixFragmentArgs.class.getClassLoader());
        String offerId = bundle.getString("offer_id");
        return new LanroLixFragmentArgs(offerId != null ? offerId : "");
    }

    public String getOfferId() {
        return offerId;
    }
}
