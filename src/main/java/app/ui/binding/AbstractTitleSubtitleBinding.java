/*
 * Declares a data binding that exposes a title and a subtitle text view; of the four text views
 * the constructor takes, the second and fourth become these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleSubtitleBinding extends ViewDataBinding {
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    public AbstractTitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView leadingView, TextView titleView, TextView middleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        mTitleView = titleView;
        mSubtitleView = subtitleView;
    }
}
