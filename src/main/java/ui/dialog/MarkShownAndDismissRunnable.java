/*
 * When run, records that the getting-started dialog was shown for the current user, then dismisses
 * the dialog.
 */
package ui.dialog;

import android.app.AlertDialog;

import app.auth.storage.AuthStorage;

public final class MarkShownAndDismissRunnable implements Runnable {
    public final AlertDialog dialog;

    public MarkShownAndDismissRunnable(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AuthStorage authStorage = AuthStorage.Companion;
        // The stored flag's key ends with the user id, so each user keeps a separate shown flag.
        AuthStorage.writeBoolean("is_getting_started_dialog_was_shown" + AuthStorage.getCurrentUser().getUserId(), true);
        dialog.dismiss();
    }
}
