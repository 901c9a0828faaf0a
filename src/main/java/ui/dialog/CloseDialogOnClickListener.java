/*
 * Click listener that closes the AlertDialog it was built with, whatever view delivers the click.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogOnClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
