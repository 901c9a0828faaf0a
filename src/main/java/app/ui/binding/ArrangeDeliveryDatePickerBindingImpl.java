/*
 * Concrete binding for the delivery date picker dialog: the constructor finds the views by id,
 * tags the root with this binding and marks itself dirty, but the layout has no variables, so a
 * binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArrangeDeliveryDatePickerBindingImpl extends ArrangeDeliveryDatePickerBinding {


    /**
     * Maps layout view ids to slots in the array built by mapBindings; slot 0 holds the root
     * scroll view and is not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.date_picker, 1);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_days_before_swap_warning, 2);

    }

    public final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Starts at -1 so every bit is set until the constructor calls invalidateAll, which narrows it
     * to 0x1; hasPendingBindings reports true until executeBindings zeroes it.
     */
    public long dirtyFlags = -1;

    public ArrangeDeliveryDatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    protected ArrangeDeliveryDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.DatePicker) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, yet any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
