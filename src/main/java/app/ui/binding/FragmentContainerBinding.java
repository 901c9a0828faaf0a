/*
 * Abstract binding for a layout whose only named view is a fragment container, stored as a field
 * after the base ViewDataBinding constructor runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(final Object o, final View view, final int n, FragmentContainerView fragmentContainer) {
        super(o, view, n);
        this.fragmentContainer = fragmentContainer;
    }

}
