/*
 * Holds one AlertDialog, fixed at construction, and dismisses it each time run is called.
 */
package profile.details;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements Runnable {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
