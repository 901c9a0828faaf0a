/*
 * Describes a dialog's content and behaviour: the title and message as resource ids or strings,
 * the action button's text, listener and visibility, a close listener, whether a click dismisses
 * it, and a list of error strings. The twelve-argument constructor lets each bit of its last
 * argument replace one parameter with its default value. It then requires the strings and the
 * error list to be non-null. Equality, hash and string form cover all eleven fields, so two
 * instances match only when every field matches.
 */
package app.minodex.ui.nav;

import app.minodex.lexus.com.minodex.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogData {
    /**
     * Action button callback; null by default under bit 0x40.
     */
    public final Function0<Unit> actionButtonListener;
    /**
     * String resource for the button text, R.string.text_dismiss under default bit 0x10.
     */
    public final int actionButtonTextRes;
    public final String actionButtonTextString;
    /**
     * Whether the action button is shown; false under bit 0x80.
     */
    public final boolean actionButtonVisible;
    /**
     * Callback for the close button; null under bit 0x100.
     */
    public final Function0<Unit> closeButtonListener;
    public final boolean dismissOnClick;
    /**
     * Error strings; bit 0x400 gives each instance its own new empty ArrayList.
     */
    public final List<String> errors;
    /**
     * Optional message resource id, null under bit 2; messageString is the text alternative.
     */
    public final Integer messageRes;
    public final String messageString;
    /**
     * Title resource id, R.string.ErrorAlertTitle under bit 1, kept beside titleString.
     */
    public final Integer titleRes;
    public final String titleString;

    // The title and action button texts take the given values unless their default bits are set
    public DialogData(Integer titleRes, Integer messageRes, String titleString, String messageString, int actionButtonTextRes, String actionButtonTextString, Function0 actionButtonListener, boolean actionButtonVisible, Function0 closeButtonListener, boolean dismissOnClick, List errors, int defaults) {
        // Bits from the lowest: 1 titleRes, 2 messageRes, 4 titleString, 8 messageString, 0x10
        // button text resource, 0x20 button text string, 0x40 action listener, 0x80 visibility,
        // 0x100 close listener, 0x200 dismissOnClick, 0x400 errors.
        if ((defaults & 1) != 0) {
            titleRes = R.string.ErrorAlertTitle;
        }
        if ((defaults & 2) != 0) {
            messageRes = null;
        }
        String buttonText = "";
        String title;
        // Bit 4 gives an empty title, and without it the passed titleString is used.
        if ((defaults & 4) != 0) {
            title = "";
        } else {
            title = titleString;
        }
        if ((defaults & 8) != 0) {
            messageString = "";
        }
        if ((defaults & 0x10) != 0) {
            actionButtonTextRes = R.string.text_dismiss;
        }
        // The same applies to the button text: without bit 0x20 the passed text is used.
        if ((defaults & 0x20) == 0) {
            buttonText = actionButtonTextString;
        }
        if ((defaults & 0x40) != 0) {
            actionButtonListener = null;
        }
        if ((defaults & 0x80) != 0) {
            actionButtonVisible = false;
        }
        if ((defaults & 0x100) != 0) {
            closeButtonListener = null;
        }
        if ((defaults & 0x200) != 0) {
            dismissOnClick = true;
        }
        if ((defaults & 0x400) != 0) {
            errors = new ArrayList<>();
        }
        // A null reaches here only when its default bit is clear and the caller passed null. The
        // checks run in the order title, message, button text, errors, and the first null ends in
        // a NullPointerException before any field is set.
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "titleString");
            throw null;
        } else if (messageString == null) {
            Intrinsics.checkNotNullParameter(null, "messageString");
            throw null;
        } else if (buttonText == null) {
            Intrinsics.checkNotNullParameter(null, "actionButtonTextString");
            throw null;
        } else if (errors != null) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.titleString = title;
            this.messageString = messageString;
            this.actionButtonTextRes = actionButtonTextRes;
            this.actionButtonTextString = buttonText;
            this.actionButtonListener = actionButtonListener;
            this.actionButtonVisible = actionButtonVisible;
            this.closeButtonListener = closeButtonListener;
            this.dismissOnClick = dismissOnClick;
            this.errors = errors;
        } else {
            Intrinsics.checkNotNullParameter(null, "errors");
            throw null;
        }
    }

    public DialogData() {
        // Mask 2047 is 0x7FF, which sets all eleven bits. The result is an error-titled dialog
        // with text_dismiss as the button text, empty strings, no listeners, a hidden action
        // button, dismissOnClick true and an empty error list.
        this(null, null, null, null, 0, null, null, false, null, false, null, 2047);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DialogData) {
                DialogData dialogData = (DialogData) other;
                if (Intrinsics.areEqual(this.titleRes, dialogData.titleRes) && Intrinsics.areEqual(this.messageRes, dialogData.messageRes) && Intrinsics.areEqual(this.titleString, dialogData.titleString) && Intrinsics.areEqual(this.messageString, dialogData.messageString)) {
                    // Listeners count toward equality through their own equals, so dialogs with
                    // matching text but different listener objects can differ.
                    if ((this.actionButtonTextRes == dialogData.actionButtonTextRes) && Intrinsics.areEqual(this.actionButtonTextString, dialogData.actionButtonTextString) && Intrinsics.areEqual(this.actionButtonListener, dialogData.actionButtonListener)) {
                        if (this.actionButtonVisible == dialogData.actionButtonVisible && Intrinsics.areEqual(this.closeButtonListener, dialogData.closeButtonListener)) {
                            if (!(this.dismissOnClick == dialogData.dismissOnClick) || !Intrinsics.areEqual(this.errors, dialogData.errors)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer titleRes = this.titleRes;
        int errorsHash = 0;
        // Folds the fields in declaration order as h = h * 31 + field hash, with null as 0 and
        // booleans as 1 or 0; the button text resource id adds its int value directly.
        int hashCode = (titleRes != null ? titleRes.hashCode() : 0) * 31;
        Integer messageRes = this.messageRes;
        int hashCode2 = (hashCode + (messageRes != null ? messageRes.hashCode() : 0)) * 31;
        String titleString = this.titleString;
        int hashCode3 = (hashCode2 + (titleString != null ? titleString.hashCode() : 0)) * 31;
        String messageString = this.messageString;
        int textResHash = (((hashCode3 + (messageString != null ? messageString.hashCode() : 0)) * 31) + this.actionButtonTextRes) * 31;
        String actionButtonTextString = this.actionButtonTextString;
        int hashCode4 = (textResHash + (actionButtonTextString != null ? actionButtonTextString.hashCode() : 0)) * 31;
        Function0<Unit> actionButtonListener = this.actionButtonListener;
        int hashCode5 = (hashCode4 + (actionButtonListener != null ? actionButtonListener.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.actionButtonVisible ? 1 : 0)) * 31;
        Function0<Unit> closeButtonListener = this.closeButtonListener;
        int hashCode7 = (hashCode6 + (closeButtonListener != null ? closeButtonListener.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.dismissOnClick ? 1 : 0)) * 31;
        List<String> errors = this.errors;
        if (errors != null) {
            errorsHash = errors.hashCode();
        }
        return hashCode8 + errorsHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; listeners print through their own toString.
        StringBuilder builder = new StringBuilder("DialogData(titleRes=");
        builder.append(this.titleRes);
        builder.append(", messageRes=");
        builder.append(this.messageRes);
        builder.append(", titleString=");
        builder.append(this.titleString);
        builder.append(", messageString=");
        builder.append(this.messageString);
        builder.append(", actionButtonTextRes=");
        builder.append(this.actionButtonTextRes);
        builder.append(", actionButtonTextString=");
        builder.append(this.actionButtonTextString);
        builder.append(", actionButtonListener=");
        builder.append(this.actionButtonListener);
        builder.append(", actionButtonVisible=");
        builder.append(this.actionButtonVisible);
        builder.append(", closeButtonListener=");
        builder.append(this.closeButtonListener);
        builder.append(", dismissOnClick=");
        builder.append(this.dismissOnClick);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(")");
        return builder.toString();
    }
}
