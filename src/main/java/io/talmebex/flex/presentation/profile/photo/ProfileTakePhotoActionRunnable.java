/*
 * Runs one of two actions on a ProfileTakePhotoActivity, picked by an integer code. This lets the
 * activity wrap both in debounced click listeners. Code 0 goes back, and code 1 opens the system
 * app-details settings page for the app's own package.
 */
package io.talmebex.flex.presentation.profile.photo;

import android.content.Intent;
import android.net.Uri;

public final class ProfileTakePhotoActionRunnable implements Runnable {

    public ProfileTakePhotoActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final int action;
    public final Object target;

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                ((ProfileTakePhotoActivity)this.target).onBackPressed();
                return;
            case 1:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI is built from the activity's own package name, which is how the
                // settings screen knows to show this app's details page.
                intent.setData(
                        Uri.fromParts(
                                "package",
                                ((ProfileTakePhotoActivity)this.target)
                                        .getPackageName(),
                                (String)null
                        )
                );
                intent.addFlags(268468224);
                ((ProfileTakePhotoActivity)this.target).startActivity(intent);
                return;
            default:
                throw null;
        }
    }
}
