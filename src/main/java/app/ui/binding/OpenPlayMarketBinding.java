/*
 * Binds a dialog layout with a LinearLayout root and three text views, which mapBindings finds and
 * passes to RateAppDialogBinding. The private constructor tags the root view with this binding and
 * calls invalidateAll(), which sets the dirty flag and requests a rebind. executeBindings() only
 * clears that flag and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class OpenPlayMarketBinding extends RateAppDialogBinding {
    public long mDirtyFlags = -1;
    public final LinearLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.open_play_market, 2);
        sViewIds.put(R.id.tv_cancel, 3);
    }

    public OpenPlayMarketBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private OpenPlayMarketBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The views go in as index 2, then 3, then 1, following RateAppDialogBinding's parameter
        // order, so reordering these casts would hand the wrong text views to the superclass.
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        // The root is a LinearLayout here, so this cast throws ClassCastException if the layout's
        // root changes type.
        mRootLayout = (LinearLayout) bindings[0];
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
