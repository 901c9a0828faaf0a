package io.talmebex.flex.presentation.profile.update.details;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.minodex.lexus.com.minodex.R;
import profile.details.ViewExtensionsKt;

import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity;

import k.a.b.a.a;

/**
 * Holds one click action for ProfileDetailsFragment. The target must be that fragment or the cast
 * fails.
 */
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
        // Codes follow the wiring in ProfileDetailsFragment.onViewCreated. Navigation actions pass
        // an empty Bundle and defaultNavOptions.
        switch(this.action) {
            case 0:
                newDestination = a.H((ProfileDetailsFragment)this.target);
                newDestination.j();
                return;
            case 1:
                a.H((ProfileDetailsFragment)this.target).g(
                        R.id.action_profileDetailsFragment_to_profileResetPasswordFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            case 2:
                a.H((ProfileDetailsFragment)this.target).g(
                        R.id.action_profileDetailsFragment_to_updateAddressFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            // Starts with the front of the licence. The back side is started from the fragment's
            // onActivityResult on result code 32.
            case 3:
                ProfileDetailsFragment.openTakePhoto(
                        (ProfileDetailsFragment)this.target,
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT
                );
                return;
            case 4:
                a.H((ProfileDetailsFragment)this.target).g(
                        R.id.action_profileDetailsFragment_to_fenbeVikFragment,
                        new Bundle(),
                        ViewExtensionsKt.defaultNavOptions());
                return;
            default:
                // Any other action code throws NullPointerException.
                throw null;
        }
    }
}
