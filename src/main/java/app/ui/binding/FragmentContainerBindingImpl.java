package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentContainerBinding  {

    public long dirtyFlags;

    @Override
    public boolean y(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean F(final int variableId, final Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            // o() sets bit 0x1 only, replacing the constructor's -1.
            this.dirtyFlags = 1L;
        }
        this.C();
    }

    public FragmentContainerBindingImpl(final l.l.f_2 dataBindingComponent, final View view) {
        // One bound view: slot 0, cast to FragmentContainerView.
        super(dataBindingComponent, view, 0, (FragmentContainerView)ViewDataBinding.v(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.fragmentContainer.setTag((Object)null);
        view.setTag(l.l.m.a.dataBinding, this);
        this.o();
    }
}
