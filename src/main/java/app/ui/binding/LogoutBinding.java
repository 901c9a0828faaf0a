/*
 * Binds a layout with a ConstraintLayout root and four text views, none tied to an expression. The
 * constructor finds the views by id through mapBindings, passes them to the superclass in the
 * order its parameters take (slots 3, 4, 2, 1) and requests one pass, which executeBindings
 * answers by only clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public class LogoutBinding extends AbstractTitleSubtitleBinding {

    /**
     * Slot number for each view id; slot 0 is the root, so slots 1 to 4 fit the array size 5 given
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_subtitle, 2);
        viewIdMap.put(R.id.tv_description, 3);
        viewIdMap.put(R.id.tv_logout, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public LogoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LogoutBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0
                , (TextView) map[3]
                , (TextView) map[4]
                , (TextView) map[2]
                , (TextView) map[1]
        );
        // Replaced by invalidateAll at the end of the constructor, which sets the single bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) map[0];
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
