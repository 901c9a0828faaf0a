/*
 * Binding for a layout whose only bound view is a FragmentContainerView; it has no variables and
 * no observed fields, so its dirty-flag cycle only marks and clears one bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentContainerBinding  {

    public long dirtyFlags;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because there are no values to write to views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets bit 0x1 only, replacing the constructor's -1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public FragmentContainerBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // localFieldCount is 0 and one view is mapped; element 0 of the mapped array is the
        // container.
        super(dataBindingComponent, view, 0, (FragmentContainerView)ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.fragmentContainer.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
