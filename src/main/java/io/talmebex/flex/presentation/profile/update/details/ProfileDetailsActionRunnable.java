/*
 * Runs one of five profile-details actions on a ProfileDetailsFragment, picked by an integer code.
 * Code 0 navigates up. Codes 1, 2 and 4 navigate to the reset-password, update-address and
 * fenbeVik destinations, each with an empty Bundle and the shared default nav options. Code 3
 * starts the licence photo flow at the front side.
 */
package io.talmebex.flex.presentation.profile.update.details;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.minodex.lexus.com.minodex.R;
import profile.details.ViewExtensionsKt;

import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class ProfileDetailsActionRunnable implements Runnable {

    public ProfileDetailsActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final Object target;

    @Override
    public final void run() {
        NavController newDestination;
        switch(this.action) {
            case 0:
                newDestination = NavHostFragment.findNavController((ProfileDetailsFragment)this.target);
                newDestination.navigateUp();
                return;
            case 1:
                // The navigation action ids are defined from profileDetailsFragment, so these
                // calls work only while that fragment is the current destination.
                NavHostFragment.findNavController((ProfileDetailsFragment)this.target).navigate(
                        R.id.action_profileDetailsFragment_to_profileResetPasswordFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            case 2:
                NavHostFragment.findNavController((ProfileDetailsFragment)this.target).navigate(
                        R.id.action_profileDetailsFragment_to_updateAddressFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            case 3:
                // Only the front side is started here. The fragment's onActivityResult continues
                // with the back side and then the licence details screen.
                ProfileDetailsFragment.openTakePhoto(
                        (ProfileDetailsFragment)this.target,
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT
                );
                return;
            case 4:
                NavHostFragment.findNavController((ProfileDetailsFragment)this.target).navigate(
                        R.id.action_profileDetailsFragment_to_fenbeVikFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            default:
                throw null;
        }
    }
}
