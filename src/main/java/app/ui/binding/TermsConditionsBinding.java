/*
 * Binds a terms and conditions layout: mapBindings finds the back icon, title, subtitle and terms
 * text, and the private constructor passes them to ItemBinding, tags the root view with this
 * binding and starts it dirty. There are no variables or observed fields, so setVariable() and
 * onFieldChange() change nothing. The only binding state is mDirtyFlags, which invalidateAll()
 * sets and executeBindings() clears under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class TermsConditionsBinding extends ItemBinding {
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.iv_back, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_sub_title, 3);
        sViewIds.put(R.id.tv_terms_conditions_text, 4);
    }

    public TermsConditionsBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size of 5 is index 0 for the root plus the four ids in sViewIds, and an id missing
        // from the layout leaves its slot null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private TermsConditionsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Moves the flags from -1 to 1, then calls requestRebind().
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value covers both the initial -1 and the 1 set by invalidateAll().
            if (this.mDirtyFlags != 0) {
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
            // No view is written, so clearing the flag is all a rebind does here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }
}
