/*
 * Shared stateless click listener whose one action is to dismiss the dialog it is attached to,
 * exposed as the single INSTANCE.
 */
package app.delivery.dialog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final app.delivery.dialog.DismissDialogListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        INSTANCE = new app.delivery.dialog.DismissDialogListener();
    }
}
