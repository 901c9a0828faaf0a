/*
 * Binds a terms-and-privacy acceptance screen to an OurTermsViewModel, styling two tab labels, two
 * checkbox icons and an accept control from the view model's tab flags and checked flags. Changes
 * reach the binding through onFieldChange or setVariable, which set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits, clears them and refreshes
 * only the view groups whose mask the snapshot touches. Clicks run the other way: five
 * PositionRunnable listeners carry ids 1 to 5 into onPosition, which updates the view model, whose
 * property notifications start the cycle again.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import app.auth.storage.AuthStorage;
import app.ui.listener.PositionRunnable;
import io.talmebex.flex.presentation.termsconditions.OurTermsViewModel;
import kotlin.Unit;
import profile.details.ViewExtensionsKt;

/**
 * Implements PositionCallback so that the listeners built in the constructor, each given this
 * binding and a fixed id, can route their clicks to onPosition.
 */
public class OurTermsBinding extends AbstractOurTermsBinding implements PositionRunnable.PositionCallback {
    /**
     * Id 3: records acceptance and fires navigation; executeBindings attaches it to
     * mDescriptionView.
     */
    public final Runnable acceptTermsListener;
    public final ConstraintLayout rootLayout;
    /**
     * Maps the layout ids of the views found by id to their slots 6 to 20 in the mapBindings
     * array; slots 1 to 5 are the tagged views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static  {
        sViewIndexes.put(R.id.guideline5, 6);
        sViewIndexes.put(R.id.guideline6, 7);
        sViewIndexes.put(R.id.guideline7, 8);
        sViewIndexes.put(R.id.tv_our_terms_label, 9);
        sViewIndexes.put(R.id.content_scroll_view, 10);
        sViewIndexes.put(R.id.tv_terms_conditions_text, 11);
        sViewIndexes.put(R.id.textView11, 12);
        sViewIndexes.put(R.id.textView12, 13);
        sViewIndexes.put(R.id.textView13, 14);
        sViewIndexes.put(R.id.textView14, 15);
        sViewIndexes.put(R.id.divider5, 16);
        sViewIndexes.put(R.id.linearLayout2, 17);
        sViewIndexes.put(R.id.tv_page_current, 18);
        sViewIndexes.put(R.id.tv_pages_size, 19);
        sViewIndexes.put(R.id.tv_not_agree, 20);
    }

    /**
     * Bits of pending work: 1 for a new view model or property 0, then 2, 4, 8, 16 and 32 for
     * property ids 87, 75, 9, 86 and 74, and 64 for a full refresh. Starting at -1 sets every bit
     * until invalidateAll narrows it to 64; every later access goes through synchronized (this).
     */
    public long mDirtyFlags = -1;
    /**
     * Id 1: selects the terms tab; attached to mSubtitleView.
     */
    public final Runnable termsTabListener;

    public final Runnable toggleTermsCheckListener;

    public final Runnable togglePrivacyCheckListener;

    /**
     * Id 2: selects the privacy tab; attached to mTitleView.
     */
    public final Runnable privacyTabListener;


    public OurTermsBinding(DataBindingComponent bindingComponent, View root) {
        // The 21 slots cover the root at 0, the tagged views 1 to 5 and the 15 id-mapped views 6
        // to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewIndexes));
    }

    private OurTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only slot 0, the view model registered in
        // setVariable, is used.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[10], (View) bindings[16], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[17], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[11]);
        this.mBackIcon.setTag(null);
        this.mCloseIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given to each listener picks the case in onPosition: 1 and 2 switch tabs, 3
        // accepts, and 4 and 5 toggle the two checkboxes.
        this.acceptTermsListener = new PositionRunnable(this, 3);
        this.toggleTermsCheckListener = new PositionRunnable(this, 4);
        this.togglePrivacyCheckListener = new PositionRunnable(this, 5);
        this.termsTabListener = new PositionRunnable(this, 1);
        this.privacyTabListener = new PositionRunnable(this, 2);
        // Schedules the first pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, but every group mask in executeBindings includes 64, so all
            // views refresh; it is also the only bit that attaches the click listeners.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, then binds outside it, so a change
            // that arrives during binding sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass; a null view model leaves every flag false, which gives gray tabs,
        // empty checkboxes and a disabled accept control.
        OurTermsViewModel viewModel = this.mViewModel;
        Drawable titleBackground = null;
        boolean acceptEnabled = false;
        int colorToSetsubTitle;
        Drawable background;
        Drawable backIcon2;
        Drawable closeIcon2;
        int colorToSetTitle;
        Drawable titleBack;
        // 127 is the union of all seven bits; when none is set the else branch nulls every value,
        // and no view is touched because each later mask is a subset of 127.
        if ((dirtyFlags & 127) != 0) {
            // 67 is bits 64, 2 and 1, so a full refresh, a new view model or property 87 re-reads
            // the terms tab flag.
            if ((dirtyFlags & 67) != 0) {
                boolean settings;
                if (viewModel != null) {
                    settings = (Boolean) viewModel.getTermsConditionsTabClicked();
                } else {
                    settings = false;
                }
                if ((dirtyFlags & 67) != 0) {
                    if (settings) {
                        dirtyFlags |= 262144;
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 131072;
                        dirtyFlags |= 524288;
                    }
                }
                // A selected tab gets colorDark text on the gray 1dp bordered background; an
                // unselected tab gets colorGray text on the transparent bordered background.
                TextView textView = this.mSubtitleView;
                colorToSetsubTitle = settings ? ViewDataBinding.getColorFromResource(textView, R.color.colorDark) : ViewDataBinding.getColorFromResource(textView, R.color.colorGray);
                background = settings ? AppCompatResources.getDrawable(this.mSubtitleView.getContext(), R.drawable.bg_rect_bordered_gray_1dp)
                        : AppCompatResources.getDrawable(this.mSubtitleView.getContext(), R.drawable.bg_rect_bordered_transparent);
            } else {
                background = null;
                colorToSetsubTitle = 0;
            }
            // 97 is bits 64, 32 and 1; property 74 refreshes the icon on mBackIcon, which shows
            // the privacy checkbox state.
            if ((dirtyFlags & 97) != 0) {
                boolean privacyStatementChecked;
                if (viewModel != null) {
                    privacyStatementChecked = viewModel.getPrivacyStatementChecked();
                } else {
                    privacyStatementChecked = false;
                }
                if ((dirtyFlags & 97) != 0) {
                    if (privacyStatementChecked) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                Context context = this.mBackIcon.getContext();
                if (privacyStatementChecked) {
                    backIcon2 = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_black);
                } else {
                    backIcon2 = AppCompatResources.getDrawable(context, R.drawable.ic_checkbox_empty);
                }
            } else {
                backIcon2 = null;
            }
            // 81 is bits 64, 16 and 1; property 86 refreshes the icon on mCloseIcon, which shows
            // the terms checkbox state.
            if ((dirtyFlags & 81) != 0) {
                boolean termsConditionsChecked;
                if (viewModel != null) {
                    termsConditionsChecked = viewModel.getTermsConditionsChecked();
                } else {
                    termsConditionsChecked = false;
                }
                if ((dirtyFlags & 81) != 0) {
                    if (termsConditionsChecked) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if (termsConditionsChecked) {
                    closeIcon2 = AppCompatResources.getDrawable(this.mCloseIcon.getContext(), R.drawable.ic_checkbox_black);
                } else {
                    closeIcon2 = AppCompatResources.getDrawable(this.mCloseIcon.getContext(), R.drawable.ic_checkbox_empty);
                }
            } else {
                closeIcon2 = null;
            }
            // 69 is bits 64, 4 and 1; property 75 refreshes the style of mTitleView, the privacy
            // tab, with the same colors and backgrounds as the terms tab.
            if ((dirtyFlags & 69) != 0) {
                boolean privacyTabSelected;
                if (viewModel != null) {
                    privacyTabSelected = (Boolean) viewModel.getPrivacyStatementTabClicked();
                } else {
                    privacyTabSelected = false;
                }
                if ((dirtyFlags & 69) != 0) {
                    if (privacyTabSelected) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    }
                }
                colorToSetTitle = privacyTabSelected ? ViewDataBinding.getColorFromResource(this.mTitleView, R.color.colorDark) : ViewDataBinding.getColorFromResource(this.mTitleView, R.color.colorGray);
                Context context = this.mTitleView.getContext();
                if (privacyTabSelected) {
                    titleBack = AppCompatResources.getDrawable(context, R.drawable.bg_rect_bordered_gray_1dp);
                } else {
                    titleBack = AppCompatResources.getDrawable(context, R.drawable.bg_rect_bordered_transparent);
                }
            } else {
                titleBack = null;
                colorToSetTitle = 0;
            }
            // 73 is bits 64, 8 and 1, so the accept state is recomputed only when property 9
            // changes, the view model is replaced or everything is invalidated, even though both
            // checked flags are read here.
            if ((dirtyFlags & 73) != 0) {
                // accepting needs both the terms and the privacy statement checked
                if (viewModel != null && viewModel.getTermsConditionsChecked() && viewModel.getPrivacyStatementChecked()) {
                    acceptEnabled = true;
                }
                if ((dirtyFlags & 73) != 0) {
                    if (acceptEnabled) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // Example: terms checked and privacy unchecked gives acceptEnabled false, the
                // bg_rect_dark_transparent_30 background and a disabled view; both checked gives
                // bg_rect_dark and an enabled view.
                titleBackground = AppCompatResources.getDrawable(this.mDescriptionView.getContext(),
                        acceptEnabled ? R.drawable.bg_rect_dark : R.drawable.bg_rect_dark_transparent_30);
            }
        } else {
            titleBackground = null;
            titleBack = null;
            background = null;
            backIcon2 = null;
            closeIcon2 = null;
            colorToSetsubTitle = 0;
            colorToSetTitle = 0;
            acceptEnabled = false;
        }
        // Each setter below runs under the same mask as the group that computed its value, so a
        // value nulled by a skipped group is never applied.
        if ((dirtyFlags & 97) != 0) {
            this.mBackIcon.setImageDrawable(backIcon2);
        }
        // Listeners are attached only on a full refresh; setVariable sets bit 1, not 64, so
        // swapping the view model keeps the attached listeners, which read mViewModel at click
        // time.
        if ((dirtyFlags & 64) != 0) {
            ViewExtensionsKt.setOnClick(this.mBackIcon, this.togglePrivacyCheckListener);
            ViewExtensionsKt.setOnClick(this.mCloseIcon, this.toggleTermsCheckListener);
            ViewExtensionsKt.setOnClick(this.mTitleView, this.privacyTabListener);
            ViewExtensionsKt.setOnClick(this.mSubtitleView, this.termsTabListener);
            ViewExtensionsKt.setOnClick(this.mDescriptionView, this.acceptTermsListener);
        }
        if ((81 & dirtyFlags) != 0) {
            this.mCloseIcon.setImageDrawable(closeIcon2);
        }
        if ((dirtyFlags & 69) != 0) {
            this.mTitleView.setBackground(titleBack);
            this.mTitleView.setTextColor(colorToSetTitle);
        }
        if ((dirtyFlags & 67) != 0) {
            this.mSubtitleView.setBackground(background);
            this.mSubtitleView.setTextColor(colorToSetsubTitle);
        }
        if ((73 & dirtyFlags) != 0) {
            this.mDescriptionView.setBackground(titleBackground);
            // Disabling the view is how the both-checked rule shows on screen; case 3 of
            // onPosition does not test the flags itself.
            this.mDescriptionView.setEnabled(acceptEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed, so every other slot is refused.
        if (localFieldId != 0) {
            return false;
        }
        OurTermsViewModel viewModel = (OurTermsViewModel) object;
        // field ids of the view model's bindable properties
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 87) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else {
            // An unknown property id returns false, so no rebind is requested for it.
            if (fieldId != 74) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        }
        // Returning true reports that the change needs a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 93 is accepted; any other id returns false and changes nothing.
        if (93 != variableId) {
            return false;
        }
        OurTermsViewModel ourTermsViewModel = (OurTermsViewModel) variable;
        // Registering in slot 0 moves property observation to the new view model, so its
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ourTermsViewModel);
        this.mViewModel = ourTermsViewModel;
        synchronized (this) {
            // Bit 1 re-runs all five value groups but not the listener block.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
        return z;
    }

    /**
     * Dispatches the ids given to the listeners; a null view model turns every click into a no-op,
     * and an unknown id does nothing.
     */
    @Override
    public final void onPosition(int sourceId) {
        OurTermsViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Sets the selected tab value first, then the two click flags, so the terms
                    // flag ends true and the privacy flag ends false.
                    viewModel.getTab().setValue(OurTermsViewModel.TermsConditionsTab.TERMS_CONDITIONS_TAB);
                    viewModel.setPrivacyStatementTabClicked(Boolean.FALSE);
                    viewModel.setTermsConditionsTabClicked(Boolean.TRUE);
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getTab().setValue(OurTermsViewModel.TermsConditionsTab.PRIVACY_STATEMENT_TAB);
                    viewModel.setTermsConditionsTabClicked(Boolean.FALSE);
                    viewModel.setPrivacyStatementTabClicked(Boolean.TRUE);
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    if (viewModel == null) {
                        throw null;
                    }
                    // Stores true under a key made of a fixed prefix plus the current user's id,
                    // so acceptance is recorded per user, then emits a navigation event.
                    AuthStorage companion = AuthStorage.Companion;
                    AuthStorage.writeBoolean("is_user_accept_terms_and_condition" + AuthStorage.getCurrentUser().getUserId(), true);
                    viewModel.getNavigationEvents().setValue(Unit.INSTANCE);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {

                    // Cases 4 and 5 invert the flag read back from the view model, so a second
                    // click undoes the first.
                    boolean tempVar = !viewModel.getTermsConditionsChecked();
                    viewModel.setTermsConditionsChecked(tempVar);
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {

                    boolean tempVar = !viewModel.getPrivacyStatementChecked();
                    viewModel.setPrivacyStatementChecked(tempVar);
                }
                break;
        }
    }
}
