package io.talmebex.flex.presentation.becomeverified.driverlicense;

import app.nav.licensedetails.ActionToProfileDetailsFragment;

/**
 * Navigation actions that start on the driving licence details screen.
 */
public class DriverLicenseDetailsFragmentDirections {
    private DriverLicenseDetailsFragmentDirections() {
    }

    public static ActionToProfileDetailsFragment actionToProfileDetailsFragment() {
        return new ActionToProfileDetailsFragment();
    }
}
