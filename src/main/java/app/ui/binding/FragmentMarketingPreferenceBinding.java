/*
 * Binds the marketing preference screen to a MarketingPreferenceViewModel: four image views each
 * show a checked or empty checkbox drawable for one channel flag, and clicks on them flip flags in
 * the view model. Changes reported by the view model set bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings refreshes only the drawables whose mask has a set
 * bit. Four numbered callbacks send clicks back into onPosition (ids 1 to 3) and onItemClick (id
 * 4), which call the view model. Until setVariable supplies a view model, every box shows
 * unchecked and clicks do nothing.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.minodex.lexus.com.minodex.R;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionRunnable;
import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel;
import profile.details.ViewExtensionsKt;

public class FragmentMarketingPreferenceBinding extends MarketingPreferenceBinding implements PositionClickListener.OnItemClickCallback, PositionRunnable.PositionCallback {

    /**
     * Maps layout ids of views that have no binding expression to their slots in the bindings
     * array; slots 0 to 4 are not listed, so they are filled from the views' layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * Click handlers built once in the constructor and attached in executeBindings on a full
     * rebind; the number given to each is the id later handed back to onPosition or onItemClick.
     */
    public final Runnable mCallback34;
    public final Runnable mCallback35;
    public final Runnable mCallback33;

    public final View.OnClickListener mCallback36;

    // 0x1 view model, 0x2..0x10 its observed fields, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.tv_update_preferences, 8);
        sViewsWithIds.put(R.id.textView16, 9);
        sViewsWithIds.put(R.id.textView17, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.textView21, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.divider6, 16);
        sViewsWithIds.put(R.id.guideline4, 17);
        sViewsWithIds.put(R.id.guideline8, 18);
        sViewsWithIds.put(R.id.divider13, 19);
        sViewsWithIds.put(R.id.textView35, 20);
        sViewsWithIds.put(R.id.textView51, 21);
    }

    public FragmentMarketingPreferenceBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, slots 0 to 21, matching the highest index 21 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMarketingPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so the order of these indices decides
        // which field each view lands in; the 1 is the number of observed local fields, the view
        // model alone.
        super(bindingComponent, root, 1, (View) bindings[19], (View) bindings[16], (Guideline) bindings[17],
                (Guideline) bindings[18], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[8]);
        // These four image views and the root were found by their layout tags; the tags are
        // cleared once the views are mapped.
        this.policyDocumentBox.setTag(null);
        this.privacyPoliciesTextCheckbox.setTag(null);
        this.rightArrowIcon.setTag(null);
        this.selectNoRadio.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can find
        // the binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here must match the branches in onPosition (1 to 3) and onItemClick (4).
        mCallback36 = new PositionClickListener(this, 4);
        mCallback34 = new PositionRunnable(this, 2);
        mCallback35 = new PositionRunnable(this, 3);
        mCallback33 = new PositionRunnable(this, 1);
        // Marks a full rebind so the first executeBindings sets all four drawables and attaches
        // the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is part of every mask in executeBindings, so any
                // bits it drops are covered by the full rebind anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 93 is the id of the view model variable
        if (93 == variableId) {
            MarketingPreferenceViewModel ViewModel = (MarketingPreferenceViewModel) variable;
            // Listens to the view model as local field 0, so its change events reach onFieldChange
            // with localFieldId 0.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            // Any other variable id is not handled, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is registered; any other id returns false
                // and schedules no rebind.
                return onChangeViewModel((MarketingPreferenceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MarketingPreferenceViewModel ViewModel, int fieldId) {
        // Field id 0 reports a change of the whole object and sets 0x1, which every mask in
        // executeBindings includes, so all four drawables are refreshed. Each other known id sets
        // one bit that exactly one mask contains; an unknown id returns false and nothing is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock, so a change reported during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingPreferenceViewModel viewModel = this.viewModel;
        Drawable postDrawable;
        Drawable phoneDrawable;
        Drawable smsDrawable;
        Drawable emailDrawable;
        // 0x3f covers the view model, its four fields and the full-rebind bit; with none of them
        // set, no drawable is computed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is the view model, field 49 and full rebind. Example: if only field 88 changed,
            // dirtyFlags is 0x4, this mask gives 0, emailDrawable stays null and policyDocumentBox
            // is left untouched below.
            long emailFlags = dirtyFlags & 0x23L;
            if (emailFlags != 0) {
                boolean emailChecked;
                if (viewModel != null) {
                    emailChecked = viewModel.getEmailChecked();
                } else {
                    // With no view model every box shows as unchecked.
                    emailChecked = false;
                }
                if (emailFlags != 0) {
                    dirtyFlags |= emailChecked ? 0x80L : 0x40L;
                }
                // Each drawable is resolved with the context of the view it will be set on.
                Context context = policyDocumentBox.getContext();
                if (emailChecked) {
                    emailDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black);
                } else {
                    emailDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
                }
            } else {
                emailDrawable = null;
            }
            // 0x29 is the view model, field 76 and full rebind; this drives rightArrowIcon from
            // the push notifications flag.
            long postFlags = dirtyFlags & 0x29L;
            if (postFlags != 0) {
                boolean postChecked;
                if (viewModel != null) {
                    postChecked = viewModel.getPushNotificationsChecked();
                } else {
                    postChecked = false;
                }
                if (postFlags != 0) {
                    dirtyFlags |= postChecked ? 0x2000L : 0x1000L;
                }
                Context context = rightArrowIcon.getContext();
                postDrawable = postChecked ? AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
            } else {
                postDrawable = null;
            }
            // 0x31 is the view model, field 10 and full rebind; this drives selectNoRadio from the
            // all-channels flag.
            long phoneFlags = dirtyFlags & 0x31L;
            if (phoneFlags != 0) {
                boolean phoneChecked;
                if (viewModel != null) {
                    phoneChecked = viewModel.getAllChannelsChecked();
                } else {
                    phoneChecked = false;
                }
                if (phoneFlags != 0) {
                    dirtyFlags |= phoneChecked ? 0x200L : 0x100L;
                }
                Context context = selectNoRadio.getContext();
                phoneDrawable = phoneChecked ? AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
            } else {
                phoneDrawable = null;
            }
            // 0x25 is the view model, field 88 and full rebind; with dirtyFlags 0x4 only this
            // branch runs, so only privacyPoliciesTextCheckbox gets a new image.
            long smsFlags = dirtyFlags & 0x25L;
            if (smsFlags != 0) {
                boolean smsChecked;
                if (viewModel != null) {
                    smsChecked = viewModel.getTextMessagesChecked();
                } else {
                    smsChecked = false;
                }
                if (smsFlags != 0) {
                    dirtyFlags |= smsChecked ? 0x800L : 0x400L;
                }
                smsDrawable = smsChecked ? AppCompatResources.getDrawable(privacyPoliciesTextCheckbox.getContext(), R.drawable.ic_checkbox_black)
                        : AppCompatResources.getDrawable(privacyPoliciesTextCheckbox.getContext(), R.drawable.ic_checkbox_empty);
            } else {
                smsDrawable = null;
            }
        } else {
            smsDrawable = null;
            phoneDrawable = null;
            postDrawable = null;
            emailDrawable = null;
        }

        // Each setter is guarded by the same mask as its drawable, so a view only receives a
        // drawable that was just computed, never the null placeholder.
        if ((dirtyFlags & 0x23L) != 0) {
            this.policyDocumentBox.setImageDrawable(emailDrawable);
        }
        // Click handlers are attached only on a full rebind, because the callbacks are fixed at
        // construction and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            // policyDocumentBox reports id 1 (email), privacyPoliciesTextCheckbox id 2 (text
            // messages), rightArrowIcon id 3 (push notifications); selectNoRadio uses a plain
            // click listener with id 4.
            ViewExtensionsKt.setOnClick(this.policyDocumentBox, mCallback33);
            ViewExtensionsKt.setOnClick(this.privacyPoliciesTextCheckbox, mCallback34);
            ViewExtensionsKt.setOnClick(this.rightArrowIcon, mCallback35);
            this.selectNoRadio.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.privacyPoliciesTextCheckbox.setImageDrawable(smsDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rightArrowIcon.setImageDrawable(postDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.selectNoRadio.setImageDrawable(phoneDrawable);
        }
    }

    /**
     * Toggling only changes view model state; the images change only when the view model then
     * reports the matching field through onChangeViewModel, since executeBindings runs on dirty
     * bits alone.
     */
    @Override
    public final void onPosition(int id) {
        // Flips the flag, then calls refreshAllChannelsChecked. With no view model the click does
        // nothing. Phone is not toggled here: id 4 goes to onItemClick.
        if (id == 1) {
            MarketingPreferenceViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setEmailChecked(!viewModel.getEmailChecked());
                viewModel.refreshAllChannelsChecked();
            }
        } else if (id == 2) {
            MarketingPreferenceViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setTextMessagesChecked(!viewModel.getTextMessagesChecked());
                viewModel.refreshAllChannelsChecked();
            }
        } else if (id == 3) {
            MarketingPreferenceViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setPushNotificationsChecked(!viewModel.getPushNotificationsChecked());
                viewModel.refreshAllChannelsChecked();
            }
        }
    }

    /**
     * Both arguments are ignored, so any call toggles all channels; only mCallback36, built with
     * id 4, is wired to reach here.
     */
    @Override
    public final void onItemClick(int id, View view) {
        MarketingPreferenceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleAllChannels();
        }
    }

}
