/*
 * Runnable wrapper that dismisses the AlertDialog it holds each time it runs.
 */
package ui.dialog;

import android.app.AlertDialog;

public final class DismissDialogRunnable implements Runnable {
    public final AlertDialog dialog;

    public DismissDialogRunnable(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
