/*
 * Binds the get-started layout. mapBindings fills five slots: the root in slot 0, kept as
 * container, and four text views found by id. The constructor hands the text views to
 * BecomeVerifiedDialogBinding. There are no variables or observed fields, so executeBindings only
 * clears the flag invalidateAll set, and setVariable keeps nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public class GetStartedBindingImpl extends BecomeVerifiedDialogBinding {
    /**
     * -1 has every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4 and the array length passed below is
     * 5.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.textView32, 1);
        viewIndexes.put(R.id.textView33, 2);
        viewIndexes.put(R.id.tv_get_started, 3);
        viewIndexes.put(R.id.textView34, 4);
    }

    public GetStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private GetStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives textView32, textView33, textView34 and then tv_get_started. This
        // order differs from the slot numbering in viewIndexes.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
