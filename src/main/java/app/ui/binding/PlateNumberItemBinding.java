/*
 * Binding for a plate number item laid out inside a CardView, with no variables or expressions. It
 * maps four views by id, passes them to StatusBinding, tags the root and keeps one dirty flag that
 * a rebind simply clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.minodex.lexus.com.minodex.R;

public class PlateNumberItemBinding extends StatusBinding {

    public static final SparseIntArray sViewsWithIds;

    public final CardView mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids; slot 0 is the CardView root, found by its tag.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.iv_eu_image, 2);
        sViewsWithIds.put(R.id.tv_plate_country, 3);
        sViewsWithIds.put(R.id.tv_plate_number, 4);
    }

    public PlateNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlateNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to StatusBinding by position, in slot order 1 to 4; 0 local fields are
        // observed.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        // The root is cast to CardView, so the item layout's top element must be a CardView.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to apply, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
