package io.talmebex.flex.presentation.profile.info;

import app.profile.navigation.ProfileInfoToDetailsAction;

/**
 * Navigation actions that start on the profile home screen.
 */
public class ProfileInfoFragmentDirections {
    private ProfileInfoFragmentDirections() {
    }

    public static ProfileInfoToDetailsAction actionProfileInfoFragmentToProfileDetailsFragment() {
        return new ProfileInfoToDetailsAction();
    }
}
