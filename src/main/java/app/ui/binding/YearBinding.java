/*
 * Binds a layout whose root is a LinearLayout holding one TextView, which is passed to the base
 * class. No variables are stored and nothing is observed, so a binding pass only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.minodex.lexus.com.minodex.R;

public class YearBinding extends SingleTextBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.tv_year, 1);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public YearBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 2: slot 0 is the root layout, slot 1 the TextView mapped from tv_year.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP)
        );
    }

    private YearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false without any
            // view changing.
            mDirtyFlags = 0L;
        }
    }

}
