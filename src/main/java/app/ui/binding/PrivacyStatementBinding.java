/*
 * Binds a static privacy statement screen that has no variables: it locates its back icon, title,
 * subtitle and statement text views and stores the binding on the root view. The four views are
 * found by id into slots 1 to 4, so the root is the only tagged view whose tag needs clearing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public class PrivacyStatementBinding extends ImageTextBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_back, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_sub_title, 3);
        sViewIds.put(R.id.tv_privacy_statement_text, 4);
    }
    /**
     * Bit 1 is the only dirty bit used; executeBindings just clears it, since no view depends on
     * data.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public PrivacyStatementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private PrivacyStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
