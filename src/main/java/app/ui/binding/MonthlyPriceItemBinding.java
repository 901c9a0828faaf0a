/*
 * Binds a monthly price row layout. The constructor finds the root ConstraintLayout and five
 * id-only views through VIEW_INDICES and passes them to the base class. The row observes nothing,
 * so its dirty state is a single bit that invalidateAll sets and executeBindings clears without
 * writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public class MonthlyPriceItemBinding extends GenericItemBindingBase {

    /**
     * Slots 1 to 5 hold the views found by id, and slot 0 holds the root, which is why mapBindings
     * is asked for 6 slots.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.iv_file, 1);
        VIEW_INDICES.put(R.id.tv_month, 2);
        VIEW_INDICES.put(R.id.tv_price, 3);
        VIEW_INDICES.put(R.id.iv_next, 4);
        VIEW_INDICES.put(R.id.divider_bottom, 5);
    }

    public final ConstraintLayout mboundView0;

    public MonthlyPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }

    private MonthlyPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // The base takes the views in its own order: first the divider from slot 5, then the icons
        // from slots 1 and 4, then the texts from slots 2 and 3; 0 observed fields.
        super(bindingComponent, root, 0
                , (View) indices[5]
                , (ImageView) indices[1]
                , (ImageView) indices[4]
                , (TextView) indices[2]
                , (TextView) indices[3]
        );
        this.mboundView0 = (ConstraintLayout) indices[0];
        this.mboundView0.setTag(null);
        // Storing this binding under the dataBinding tag lets a lookup from the root view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false once a pass has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
