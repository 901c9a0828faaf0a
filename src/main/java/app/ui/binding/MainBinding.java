/*
 * Binds a layout holding a progress bar, a fragment container, a bottom navigation bar and a
 * divider, with no variables to observe. mapBindings fills a five-slot array guided by
 * sViewsWithIds, the private constructor hands slots 1 to 4 to the parent, and executeBindings
 * does nothing but clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.stripe.android.R;

public class MainBinding extends BottomNavigationLayoutBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
     * container, which is why the size passed is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.nav_host_fragment, 2);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.bottom_nav, 3);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.bottom_divider, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 3, 2, 1 to fit its parameter order; swapping them
        // hands a view to a cast of the wrong type and throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    }
