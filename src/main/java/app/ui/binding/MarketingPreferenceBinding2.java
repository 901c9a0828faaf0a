/*
 * Binds four checkbox icons to a MarketingPreferenceViewModel. Each icon shows ic_checkbox_black
 * or ic_checkbox_empty from one boolean, and tapping it changes that state. A property change sets
 * a bit in mDirtyFlags, and executeBindings reloads only the icons whose mask matches. The first
 * three icons flip one channel and then call refreshAllChannelsChecked; the fourth calls
 * toggleAllChannels. Without a view model set through id 93, a bound icon shows the empty box and
 * taps do nothing.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import app.minodex.lexus.com.minodex.R;

import profile.details.ViewExtensionsKt;
import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel;

/**
 * Implements both callback interfaces: three icons report through Runnables to onPosition and one
 * through a click listener to onItemClick.
 */
public class MarketingPreferenceBinding2 extends MarketingPreferenceLayoutBinding implements app.ui.listener.PositionClickListener.OnItemClickCallback, app.ui.listener.PositionRunnable.PositionCallback {

    /**
     * Gives slots 5 to 22 to views with no binding expression; slot 0 is the root and slots 1 to 4
     * are the four icons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.tv_page_current, 7);
        sViewsWithIds.put(R.id.tv_pages_size, 8);
        sViewsWithIds.put(R.id.textView15, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.textView20, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.textView22, 16);
        sViewsWithIds.put(R.id.divider13, 17);
        sViewsWithIds.put(R.id.textView35, 18);
        sViewsWithIds.put(R.id.textView51, 19);
        sViewsWithIds.put(R.id.divider6, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
        sViewsWithIds.put(R.id.guideline8, 22);
    }
    /**
     * Bits: 0x1 is the view model replaced or all of its fields, and 0x2, 0x4, 0x8 and 0x10 are
     * view-model fields 49, 88, 76 and 10. 0x20 is a full invalidation. Starts at -1 until the
     * constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // OnClickListeners
    public final View.OnClickListener mCallback1;
    // Runnables
    public final Runnable mCallback2;
    public final Runnable mCallback3;
    public final Runnable mCallback4;

    public MarketingPreferenceBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 23-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private MarketingPreferenceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (View) bindings[17]
            , (View) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        // Clears the binding tags now that each icon is held in a field.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback2 = new app.ui.listener.PositionRunnable(this, 2);
        mCallback3 = new app.ui.listener.PositionRunnable(this, 3);
        mCallback4 = new app.ui.listener.PositionRunnable(this, 1);
        // Runs after all listener fields are set, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 93 is accepted; others return false. Registering in slot 0 swaps observation to
        // the new view model, and bit 0x1 is in every mask, so all four icons reload.
        if (93 == variableId) {
            MarketingPreferenceViewModel ViewModel = (MarketingPreferenceViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MarketingPreferenceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MarketingPreferenceViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and reloads all icons. Each of 49, 88, 76 and 10 sets one icon's
        // bit, and any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketingPreferenceViewModel viewModel = mViewModel;
        Drawable ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull;
        Drawable ViewModelPushNotificationsCheckedThirdIconViewModelPushNotificationsCheckedThirdIconJavaLangObjectNull;
        Drawable ViewModelAllChannelsCheckedFourthIconViewModelAllChannelsCheckedFourthIconJavaLangObjectNull;
        Drawable ViewModelTextMessagesCheckedSecondIconViewModelTextMessagesCheckedSecondIconJavaLangObjectNull;

        // 0x3f is the union of every source bit. Each icon block below reads its boolean only when
        // its own mask matches.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x23 is 0x20, 0x1 and field 49, and drives iconOne from emailChecked. Example: a
            // field-49 change sets only 0x2, which is absent from 0x25, 0x29 and 0x31, so only
            // iconOne reloads.
            if ((dirtyFlags & 0x23L) != 0L) {
                boolean ViewModelEmailCheckedBoolean;
                if (viewModel != null) {
                    ViewModelEmailCheckedBoolean = viewModel.getEmailChecked();
                }
                else {
                    ViewModelEmailCheckedBoolean = false;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    if (ViewModelEmailCheckedBoolean) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // A null view model leaves the boolean false here, which loads ic_checkbox_empty.
                Context context = iconOne.getContext();
                if (ViewModelEmailCheckedBoolean) {
                    ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black);
                }
                else {
                    ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
                }
            }
            else {
                ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull = null;
            }
            // 0x29 adds field 76 and drives iconThree.
            if ((dirtyFlags & 0x29L) != 0L) {
                boolean ViewModelPushNotificationsCheckedBoolean;
                if (viewModel != null) {
                    ViewModelPushNotificationsCheckedBoolean = viewModel.getPushNotificationsChecked();
                }
                else {
                    ViewModelPushNotificationsCheckedBoolean = false;
                }
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (ViewModelPushNotificationsCheckedBoolean) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                Context context = iconThree.getContext();
                ViewModelPushNotificationsCheckedThirdIconViewModelPushNotificationsCheckedThirdIconJavaLangObjectNull = ViewModelPushNotificationsCheckedBoolean
                        ? AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
            }
            else {
                ViewModelPushNotificationsCheckedThirdIconViewModelPushNotificationsCheckedThirdIconJavaLangObjectNull = null;
            }
            // 0x31 adds field 10 and drives iconFour.
            if ((dirtyFlags & 0x31L) != 0L) {
                boolean ViewModelAllChannelsCheckedBoolean;
                if (viewModel != null) {
                    ViewModelAllChannelsCheckedBoolean = viewModel.getAllChannelsChecked();
                }
                else {
                    ViewModelAllChannelsCheckedBoolean = false;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (ViewModelAllChannelsCheckedBoolean) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                Context context = iconFour.getContext();
                ViewModelAllChannelsCheckedFourthIconViewModelAllChannelsCheckedFourthIconJavaLangObjectNull = ViewModelAllChannelsCheckedBoolean
                        ? AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
            }
            else {
                ViewModelAllChannelsCheckedFourthIconViewModelAllChannelsCheckedFourthIconJavaLangObjectNull = null;
            }
            // 0x25 adds field 88 and drives iconTwo.
            if ((dirtyFlags & 0x25L) != 0L) {
                boolean ViewModelTextMessagesCheckedBoolean;
                if (viewModel != null) {
                    ViewModelTextMessagesCheckedBoolean = viewModel.getTextMessagesChecked();
                }
                else {
                    ViewModelTextMessagesCheckedBoolean = false;
                }
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (ViewModelTextMessagesCheckedBoolean) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                ViewModelTextMessagesCheckedSecondIconViewModelTextMessagesCheckedSecondIconJavaLangObjectNull = ViewModelTextMessagesCheckedBoolean
                        ? AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(iconTwo.getContext(), R.drawable.ic_checkbox_empty);
            }
            else {
                ViewModelTextMessagesCheckedSecondIconViewModelTextMessagesCheckedSecondIconJavaLangObjectNull = null;
            }
        }
        else {
            ViewModelTextMessagesCheckedSecondIconViewModelTextMessagesCheckedSecondIconJavaLangObjectNull = null;
            ViewModelAllChannelsCheckedFourthIconViewModelAllChannelsCheckedFourthIconJavaLangObjectNull = null;
            ViewModelPushNotificationsCheckedThirdIconViewModelPushNotificationsCheckedThirdIconJavaLangObjectNull = null;
            ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull = null;
        }
        // Each icon is set under the same mask that loaded its drawable, so a null left by a
        // skipped block is never applied.
        if ((dirtyFlags & 0x23L) != 0L) {
            this.iconOne.setImageDrawable(ViewModelEmailCheckedFirstIconViewModelEmailCheckedFirstIconJavaLangObjectNull);
        }
        // 0x20 comes only from invalidateAll, so click handlers are attached on a full
        // invalidation. iconOne to iconThree take Runnables through setOnClick; iconFour takes a
        // plain click listener.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewExtensionsKt.setOnClick(this.iconOne, mCallback4);
            ViewExtensionsKt.setOnClick(this.iconTwo, mCallback2);
            ViewExtensionsKt.setOnClick(this.iconThree, mCallback3);
            this.iconFour.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            this.iconTwo.setImageDrawable(ViewModelTextMessagesCheckedSecondIconViewModelTextMessagesCheckedSecondIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.iconThree.setImageDrawable(ViewModelPushNotificationsCheckedThirdIconViewModelPushNotificationsCheckedThirdIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.iconFour.setImageDrawable(ViewModelAllChannelsCheckedFourthIconViewModelAllChannelsCheckedFourthIconJavaLangObjectNull);
        }
    }

    // callback impls
    @Override
    public final void onPosition(int callbackArg) {
        MarketingPreferenceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Each case flips the flag first and then calls refreshAllChannelsChecked, so that call sees the
        // new value. Nothing happens without a view model.
        switch (callbackArg) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPushNotificationsChecked(!viewModel.getPushNotificationsChecked());
                    viewModel.refreshAllChannelsChecked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTextMessagesChecked(!viewModel.getTextMessagesChecked());
                    viewModel.refreshAllChannelsChecked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setEmailChecked(!viewModel.getEmailChecked());
                    viewModel.refreshAllChannelsChecked();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int callbackArg, View callbackArg_0) {
        // The position is ignored. Only iconFour's listener, position 4, calls this method.
        MarketingPreferenceViewModel viewModel = mViewModel;
        // toggleAllChannels decides every channel's new state itself; this binding only forwards
        // the tap.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleAllChannels();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x20 from invalidateAll until the first
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so the next pass reloads all icons and reattaches the click
            // handlers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
