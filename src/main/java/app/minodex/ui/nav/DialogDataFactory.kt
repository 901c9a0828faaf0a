package app.minodex.ui.nav

import app.minodex.lexus.com.minodex.R

/**
 * Kotlin callers name DialogData's arguments, which the Java class can only take by position:
 * the same defaults as its constructor, with an empty title string and button text.
 */
fun DialogData(
    titleRes: Int? = R.string.ErrorAlertTitle,
    messageRes: Int? = null,
    messageString: String = "",
    actionButtonTextRes: Int = R.string.text_dismiss,
    actionButtonListener: (() -> Unit)? = null,
    actionButtonVisible: Boolean = false,
    closeButtonListener: (() -> Unit)? = null,
    dismissOnClick: Boolean = true,
    errors: List<String> = ArrayList(),
): DialogData = DialogData(
    titleRes, messageRes, "", messageString, actionButtonTextRes, "", actionButtonListener,
    actionButtonVisible, closeButtonListener, dismissOnClick, errors, 0x24
)
