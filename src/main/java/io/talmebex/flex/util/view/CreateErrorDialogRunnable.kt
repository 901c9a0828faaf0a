package io.talmebex.flex.util.view

import androidx.appcompat.app.AlertDialog
import profile.details.letElse

/**
 * Runs the dialog's [action] if there is one, dismissing the dialog afterwards when
 * [dismissAfterAction] is set; without an action the dialog is just dismissed.
 */
fun createErrorDialogRunnable(
    action: (() -> Unit)?,
    dismissAfterAction: Boolean,
    dialog: AlertDialog,
): Runnable = Runnable {
    action.letElse(
        {
            it.invoke()
            // With dismissAfterAction false, the dialog stays open after the action.
            if (dismissAfterAction) {
                dialog.dismiss()
            }
        },
        {
            // A null action always closes the dialog, whatever dismissAfterAction says.
            dialog.dismiss()
        }
    )
}
