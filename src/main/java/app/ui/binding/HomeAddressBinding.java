/*
 * Binds a screen layout that wraps an included address layout to a PaymentViewModel. setVariable
 * stores the model and flags it in dirtyFlags. executeBindings passes the model down to the
 * included binding and flushes that binding too, so both refresh in one pass. A click on textView
 * reaches onPosition through nextCallback and asks the model to validate the card details.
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

import app.minodex.lexus.com.minodex.R;
import app.ui.listener.PositionRunnable;
import app.presentation.signup.PaymentViewModel;
import app.base.ui.ViewBindingAdaptersKt;

public class HomeAddressBinding extends ListItemBinding2 implements PositionRunnable.PositionCallback {
    /**
     * Nine bound slots: the included address binding is stored in slot 3 and sits under the view
     * in slot 1, and slots 4 to 8 come from VIEWS_WITH_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 2 marks a new view model and bit 4 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 4 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final Runnable nextCallback;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"home_address_layout"}, new int[]{3}, new int[]{R.layout.home_address_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.payment_info_header, 4);
        VIEWS_WITH_IDS.put(R.id.iv_back, 5);
        VIEWS_WITH_IDS.put(R.id.tv_title, 6);
        VIEWS_WITH_IDS.put(R.id.textView36, 7);
        VIEWS_WITH_IDS.put(R.id.textView41, 8);
    }

    public HomeAddressBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the 9-slot array that the private constructor casts slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private HomeAddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot index must agree with INCLUDED_LAYOUTS and VIEWS_WITH_IDS, or the casts here
        // fail with a ClassCastException.
        super(bindingComponent, view, 2, (HomeAddressLayoutBinding) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.nextCallback = new PositionRunnable(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings both installs the click
        // listener and passes the current model down.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 93 is handled; any other id changes nothing and returns false.
        if (93 == variableId) {
            PaymentViewModel model = (PaymentViewModel) variable;
            // Registers the model as observable slot 1, so its property changes arrive in
            // onFieldChange with localFieldId 1.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so bits set by another thread while
            // binding runs are kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        // Mask 6 is bit 2 or bit 4: a new model or a full rebind hands the model, possibly null,
        // to the included layout.
        if ((6L & dirty) != 0L) {
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirty & 4L) != 0L) {
            // Installed only on a full rebind; the callback reads this.viewModel when it fires, so
            // swapping the model needs no new listener.
            ViewBindingAdaptersKt.setClickListener(this.textView, this.nextCallback);
        }
        // Runs even when dirty is 0, so pending changes inside the included layout are applied
        // together with this binding.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 1 is the registered view model; fieldId 0 means the whole model changed and
        // sets bit 2, the same bit setVariable uses.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onPosition(int sourceId) {
        // sourceId is not checked, so any click routed here validates the card details; nothing
        // happens while no model is set.
        PaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel != null) {
            paymentViewModel.validateCardDetails();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full rebind covers every other pending bit.
            this.dirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }
}
