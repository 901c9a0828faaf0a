package profile.details;

import l.b.k.e;

/**
 * Calls dismiss on the held dialog every time it runs.
 */
public final class DialogDismissRunnable implements Runnable {
    public final e dialog;

    public DialogDismissRunnable(e dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
