/*
 * Holds the two images and four text views of an info panel layout, plus a public
 * ProfilePhotoViewModel slot named mDataHolder; the class stores view references and binds no
 * values itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.photo.ProfilePhotoViewModel;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public ProfilePhotoViewModel mDataHolder;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    /**
     * Arguments are positional: textSecond, textThird and textFourth come after textExtraOne and
     * textExtraTwo, so callers must keep this order rather than the field order.
     */
    public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, TextView textFirst, TextView textExtraOne, TextView textExtraTwo, TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
