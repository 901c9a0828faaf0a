/*
 * Binds a layout with a FrameLayout root, a content container, a center guideline, a circular
 * progress bar and two text views, none tied to an expression. The constructor locates the views
 * by id through mapBindings, passes them to the superclass and requests one pass, which
 * executeBindings answers by only clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class LandingBinding extends AbstractCircularProgressBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so slots 1
     * to 5 fit the size 6 given in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.content_container, 1);
        viewIdMap.put(R.id.guideline_center, 2);
        viewIdMap.put(com.stripe.android.R.id.progress_bar, 3);
        viewIdMap.put(R.id.tv_get_started, 4);
        viewIdMap.put(R.id.tv_log_in, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Nonzero means a binding pass is still owed; hasPendingBindings reports it and
     * executeBindings resets it.
     */
    public long dirtyFlags;

    public LandingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LandingBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) map[1]
                , (Guideline) map[2]
                , (CircularProgressBar) map[3]
                , (TextView) map[4]
                , (TextView) map[5]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) map[0];
        // Clears the tag mapBindings used to locate the root, once it has been found.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding id so the library can retrieve it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Stores nothing and reports success for every variable id.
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
            this.dirtyFlags = 0;
        }
    }
}
