/*
 * Runs a function when the keyboard's Done action is sent from a text view.
 */
package app.minodex.ui.nav;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final Function0 onDoneAction;

    public ImeDoneListener(Function0 onDoneAction) {
        this.onDoneAction = onDoneAction;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Other actions return false so the default handling
        // still runs, while Done returns true to consume the action.
        if (actionId != 6) {
            return false;
        }
        this.onDoneAction.invoke();
        return true;
    }
}
