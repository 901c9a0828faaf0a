/*
 * When run, dismisses the dialog first and only then calls the confirm callback. So the callback
 * runs after dismissal has been requested, and an exception from it cannot keep the dialog open.
 */
package ui.dialog;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndInvokeRunnable implements Runnable {
    public final AlertDialog dialog;
    public final Function0<Unit> onConfirm;

    public DismissAndInvokeRunnable(AlertDialog dialog, Function0<Unit> onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        onConfirm.invoke();
    }
}
