/*
 * Abstract binding that keeps one action text view as a field; of the three text views its
 * constructor receives, only that one is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmailLinkSentBinding extends ViewDataBinding {

    public final TextView actionText;

    public EmailLinkSentBinding(final Object o, final View view, final int n, TextView actionText, TextView descriptionText, TextView titleText) {
        super(o, view, n);
        this.actionText = actionText;
    }
}
