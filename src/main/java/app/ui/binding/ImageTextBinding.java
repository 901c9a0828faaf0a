/*
 * Holds references to an icon image and a label text view from an inflated layout, assigned once
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;

    /**
     * Keep the argument order in step with the caller, since titleText, subtitleText and labelText
     * are all TextViews.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView iconImage,
                            TextView titleText,
                            TextView subtitleText,
                            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
