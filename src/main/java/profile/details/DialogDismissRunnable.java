/*
 * Wraps a single AlertDialog given at construction and dismisses that dialog whenever run is
 * invoked.
 */
package profile.details;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissRunnable implements Runnable {
    public final AlertDialog dialog;

    public DialogDismissRunnable(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
