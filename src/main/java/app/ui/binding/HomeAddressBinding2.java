/*
 * Binds a panel layout to a PaymentViewModel. The view model's isShowProgress value sets one
 * view's visibility, the view model is handed on to an included home_address_layout binding, and
 * taps on titleText call validateCardDetails. setVariable and onFieldChange record what changed as
 * bits in mDirtyFlags. executeBindings snapshots those bits, runs only the matching steps, and
 * ends each pass by flushing the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner cover the included binding too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;
import app.presentation.signup.PaymentViewModel;
import app.ui.listener.PositionRunnable;

public class HomeAddressBinding2 extends PanelBindingBase implements PositionRunnable.PositionCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public final Runnable mOnClickCallback;
    /**
     * Bit 2 stands for the isShowProgress LiveData, 4 for the view model, 8 for a full rebind and
     * 1 for local field 0. The flags are always read and written under the object lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;

    public HomeAddressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (HomeAddressLayoutBinding) bindings[4], (ImageView) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnClickCallback = new PositionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (93 != variableId) {
            return false;
        }
        PaymentViewModel viewModel = (PaymentViewModel) variable;
        // Listens to the view model as local field 2, replacing any earlier registration, so its
        // notifications set bit 4 through onFieldChange.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        boolean safeUnbox;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.mViewModel;
        Boolean bool = null;
        // Mask 14 is bits 2, 4 and 8. Example: a new isShowProgress value sets only bit 2, so the
        // value is re-read and the view's visibility updated, while the mask 12 step is skipped. A
        // null view model, LiveData or value unboxes to false.
        if ((14L & dirtyFlags) != 0L) {
            LiveData<Boolean> isShowProgress = viewModel != null ? viewModel.isShowProgress() : null;
            updateLiveDataRegistration(1, isShowProgress);
            if (isShowProgress != null) {
                bool = (Boolean) isShowProgress.getValue();
            }
            safeUnbox = ViewDataBinding.safeUnbox(bool);
        } else {
            safeUnbox = false;
        }
        if ((12L & dirtyFlags) != 0L) {
            this.includedPanel.setViewModel(viewModel);
        }
        if ((14L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.divider, safeUnbox);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Only a full rebind installs the click listener, because the callback object never
            // changes.
            ViewBindingAdaptersKt.setClickListener(this.titleText, this.mOnClickCallback);
        }
        this.includedPanel.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already matches every step in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean z;
        // Only field id 0 counts, setting bit 1, 2 or 4 for local field 0, 1 or 2. Any other pair
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Nests home_address_layout inside slot 1 (mboundView1) and stores its binding in slot 4.
        sIncludes.setIncludes(1, new String[]{"home_address_layout"}, new int[]{4}, new int[]{R.layout.home_address_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.stripe.android.R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.payment_info_header, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.textView36, 8);
        sViewsWithIds.put(R.id.textView41, 9);
    }

    @Override
    public final void onPosition(int position) {
        // The position is not checked. With no view model, the tap does nothing.
        PaymentViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.validateCardDetails();
        }
    }
}
