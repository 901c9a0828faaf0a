/*
 * Declares a data binding for a terms screen that keeps a scroll container, back and close icons
 * and five text views as final fields, plus a mutable OurTermsViewModel reference. A concrete
 * subclass passes every inflated view to the constructor, which calls the ViewDataBinding
 * constructor first and then stores the views it exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.termsconditions.OurTermsViewModel;

public abstract class AbstractOurTermsBinding extends ViewDataBinding {
    public final NestedScrollView mScrollView;
    public final ImageView mBackIcon;
    public final ImageView mCloseIcon;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mDescriptionView;
    public final TextView mTermsView;
    public final TextView mPrivacyView;

    /**
     * The constructor does not set this, so it is null until code assigns a view model, and
     * nothing in this class reads it.
     */
    public OurTermsViewModel mViewModel;

    public AbstractOurTermsBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView,
                                   View divider, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, ImageView backIcon, ImageView closeIcon,
                                   LinearLayout linearLayout, TextView titleView, TextView firstExtraLabel, TextView secondExtraLabel, TextView thirdExtraLabel, TextView fourthExtraLabel,
                                   TextView subtitleView, TextView descriptionView, TextView termsView, TextView fifthExtraLabel, TextView sixthExtraLabel, TextView seventhExtraLabel, TextView privacyView) {
        // localFieldCount is forwarded unchanged and tells ViewDataBinding how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        mScrollView = scrollView;
        mBackIcon = backIcon;
        mCloseIcon = closeIcon;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
        mDescriptionView = descriptionView;
        mTermsView = termsView;
        mPrivacyView = privacyView;
    }
}
