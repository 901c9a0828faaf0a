/*
 * Binds an invoice history layout whose back icon, three text views and RecyclerView are found by
 * mapBindings and passed to ListBinding, with no variables or observable fields bound. The
 * constructor tags the root view with this binding and ends with invalidateAll(), so the binding
 * starts dirty and asks for a rebind. mDirtyFlags moves from -1 to 1 there, to 0 after
 * executeBindings(), and back to 1 on each later invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class InvoiceHistoryBinding extends ListBinding {
    /**
     * Each method in this class that reads or writes this field holds this object's monitor while
     * doing so.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.iv_back, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_sub_title, 3);
        sViewIds.put(R.id.tv_description, 4);
        sViewIds.put(R.id.rv_invoice_history, 5);
    }

    public InvoiceHistoryBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array has six slots: index 0 is the root, and indexes 1 to 5 come from sViewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    private InvoiceHistoryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The arguments follow ListBinding's parameter order rather than index order, so index 5
        // (the RecyclerView) comes second.
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // The read uses the same lock as invalidateAll() and e().
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int index, final Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() sets the flag again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        // Returning false means no field change triggers a rebind, and a localFieldCount of 0
        // means no fields are registered.
        return false;
    }
}
