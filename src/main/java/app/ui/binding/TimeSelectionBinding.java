/*
 * Binds a time selection layout of fifteen mapped views, including a scroll container, two
 * guidelines, three checkable time options, three dividers, back and close icons and action text
 * views, and passes them to FilterBinding. The public constructor collects the views with
 * mapBindings, and the private one casts each slot, tags the root view with this binding and calls
 * invalidateAll(). The binding state is the single mDirtyFlags value under this object's lock: 1
 * after invalidateAll() and 0 after executeBindings(), and hasPendingBindings() is true while it
 * is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class TimeSelectionBinding extends FilterBinding {
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.nestedScrollView, 1);
        sViewIds.put(R.id.guideline, 2);
        sViewIds.put(R.id.guideline2, 3);
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.tv_description, 5);
        sViewIds.put(R.id.tv_morning, 6);
        sViewIds.put(R.id.divider, 7);
        sViewIds.put(R.id.tv_afternoon, 8);
        sViewIds.put(R.id.divider1, 9);
        sViewIds.put(R.id.tv_i_dont_mind, 10);
        sViewIds.put(R.id.divider2, 11);
        sViewIds.put(R.id.iv_back, 12);
        sViewIds.put(R.id.iv_close, 13);
        sViewIds.put(R.id.tv_set_time, 14);
        sViewIds.put(R.id.tv_speak_to_someone, 15);
    }

    public TimeSelectionBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array has sixteen slots: the root at index 0 and the fifteen ids at indexes 1 to 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sViewIds));
    }

    private TimeSelectionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts follow FilterBinding's parameter order. The options at indexes 6, 8 and 10
        // must be CheckedTextView in the layout, or the cast throws ClassCastException.
        super(
                bindingComponent,
                view,
                0,
                (View) bindings[7],
                (View) bindings[9],
                (View) bindings[11],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (NestedScrollView) bindings[1],
                (CheckedTextView) bindings[8],
                (TextView) bindings[5],
                (CheckedTextView) bindings[10],
                (CheckedTextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[4]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, while the keyed dataBinding tag set below is held apart
        // from it.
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

        // requestRebind() is called after the synchronized block ends, so it never runs while this monitor is
        // held.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int index, final Object value) {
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
        // No observable fields are registered, since localFieldCount is 0, so returning false
        // requests no rebind.
        return false;
    }
}
