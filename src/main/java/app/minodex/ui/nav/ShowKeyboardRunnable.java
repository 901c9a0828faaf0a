/*
 * Runnable that focuses a view and asks the input method manager to show the soft keyboard for it.
 */
package app.minodex.ui.nav;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final Activity activity;
    public final View view;

    public ShowKeyboardRunnable(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // The view must be focusable and focused first, since showSoftInput works on the focused
        // view. Flag 1 is SHOW_IMPLICIT, and a null manager skips the request.
        this.view.setFocusableInTouchMode(true);
        this.view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.view, 1);
        }
    }
}
