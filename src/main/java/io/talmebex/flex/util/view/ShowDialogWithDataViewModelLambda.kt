package io.talmebex.flex.util.view

import android.app.Activity
import profile.details.letElse
import app.minodex.ui.nav.DialogData
import app.minodex.ui.viewmodel.PaymentViewModel

/**
 * Fills the dialog's view model from [data]. Resource ids win over plain strings;
 * when there are errors they are listed as the message instead.
 */
fun match(
    activity: Activity,
    data: DialogData,
): PaymentViewModel.() -> Unit = {
    title = data.titleRes.letElse(
        { activity.getString(it) },
        { data.titleString }
    )
    if (data.errors.isEmpty()) {
        description = data.messageRes.letElse(
            { activity.getString(it) },
            { data.messageString }
        )
    } else {
        // With any errors present, messageRes and messageString are ignored.
        for (error in data.errors) {
            // Appends to whatever plainText already holds; errors "a" and "b" add "- a\n- b\n".
            description = description + "- " + error + "\n"
        }
    }
    actionButtonText = data.actionButtonTextRes.letElse(
        { activity.getString(it) },
        { data.actionButtonTextString }
    )
    actionButtonVisible = data.actionButtonVisible
}
