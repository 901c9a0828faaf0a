package profile.details;

import l.b.k.e;

/**
 * Despite its name this is a Runnable, identical to DialogDismissRunnable.
 */
public final class DialogDismissListener implements Runnable {
    public final e dialog;

    public DialogDismissListener(e dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
