/*
 * Runs one of four navigation actions for the terms screen, picked by index, using target as the
 * OurTermsFragment whose NavController does the navigating. Index 0 navigates up, and 1 to 3 open
 * the terms and conditions, privacy statement or marketing preferences destination.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.minodex.lexus.com.minodex.R;

import profile.details.ViewExtensionsKt;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class OurTermsClickAction implements Runnable {
    // 0: back, 1: terms and conditions, 2: privacy statement, 3: marketing preferences
    public final int index;
    public final Object target;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                NavHostFragment.findNavController(((OurTermsFragment) target)).navigateUp();
                return;
            case 1:
                NavController termsController = NavHostFragment.findNavController(((OurTermsFragment) target));
                // Each forward navigation passes an empty Bundle and the shared default NavOptions
                // from ViewExtensionsKt, so all three destinations open with the same options.
                NavOptions termsOptions = ViewExtensionsKt.defaultNavOptions();
                termsController.navigate(R.id.action_open_terms_and_conditions, new Bundle(), termsOptions);
                return;
            case 2:
                NavController privacyController = NavHostFragment.findNavController(((OurTermsFragment) target));
                NavOptions privacyOptions = ViewExtensionsKt.defaultNavOptions();
                privacyController.navigate(R.id.action_open_privacy_statement, new Bundle(), privacyOptions);
                return;
            case 3:
                NavController marketingController = NavHostFragment.findNavController(((OurTermsFragment) target));
                NavOptions marketingOptions = ViewExtensionsKt.defaultNavOptions();
                marketingController.navigate(R.id.action_open_marketing_preference, new Bundle(), marketingOptions);
                return;
            default:
                // Indices outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }

    /**
     * The index and target are fixed here; run casts target to OurTermsFragment each time it is
     * called.
     */
    public OurTermsClickAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
