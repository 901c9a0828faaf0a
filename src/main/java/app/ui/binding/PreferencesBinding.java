/*
 * Binds a preferences layout with a back icon, a title, subtitle and description, three link text
 * views and three dividers, all found by mapBindings and handed to ItemSummaryBinding. No
 * variables or observable fields are bound, so the only state is mDirtyFlags. The constructor's
 * invalidateAll() sets it to 1 and requests a rebind, and executeBindings() sets it to 0 without
 * touching any view. hasPendingBindings() reports true whenever the flag is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class PreferencesBinding extends ItemSummaryBinding {
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.iv_back, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_sub_title, 3);
        sViewIds.put(R.id.tv_description, 4);
        sViewIds.put(R.id.tv_terms_and_conditions, 5);
        sViewIds.put(R.id.divider1, 6);
        sViewIds.put(R.id.tv_privacy_statement, 7);
        sViewIds.put(R.id.divider2, 8);
        sViewIds.put(R.id.tv_marketing_preferences, 9);
        sViewIds.put(R.id.divider3, 10);
    }

    public PreferencesBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array has eleven slots: the root at index 0 plus ten ids mapped to indexes 1 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewIds));
    }

    private PreferencesBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The dividers at indexes 6, 8 and 10 come first as plain Views, and the rest follow the
        // superclass's parameter order; for example, the title at index 2 is passed last.
        super(
                bindingComponent,
                view,
                0,
                (View) bindings[6],
                (View) bindings[8],
                (View) bindings[10],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        // This clears only the plain tag, because the keyed tag set next is stored separately.
        mRootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Accepts any index and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }
}
