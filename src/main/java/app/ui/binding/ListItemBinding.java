/*
 * Abstract binding that holds a list row's container, divider, icon and four text views, all
 * passed in by the constructor of a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so callers reach the row's views
     * directly through these fields.
     */
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;

    public ListItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout container, final View divider, final ImageView icon, final TextView titleText, final TextView subtitleText, final TextView amountText, final TextView labelText, final TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
