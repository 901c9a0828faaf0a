/*
 * Declares a data binding for a time selection layout with close and back icons, a title, a
 * description and morning and afternoon text views as final fields. A subclass passes all inflated
 * views in the constructor's parameter order, and the base ViewDataBinding is built before the
 * fields are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimeSelectionBinding extends ViewDataBinding {
    public final ImageView mCloseIcon;
    public final ImageView mBackIcon;
    public final TextView mTitleView;
    public final TextView mDescriptionView;
    public final TextView mMorningView;
    public final TextView mAfternoonView;

    public AbstractTimeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
                                        View firstDivider, View secondDivider, ImageView closeIcon, ImageView backIcon,
                                        ConstraintLayout rootLayout, TextView firstLabelView, TextView titleView,
                                        TextView secondLabelView, TextView thirdLabelView, TextView descriptionView, TextView morningView,
                                        TextView afternoonView) {
        // The fields are final, so this constructor is the only place they can be assigned.
        super(bindingComponent, root, localFieldCount);
        mCloseIcon = closeIcon;
        mBackIcon = backIcon;
        mTitleView = titleView;
        mDescriptionView = descriptionView;
        mMorningView = morningView;
        mAfternoonView = afternoonView;
    }
}
