/*
 * Maps the inflated feedback dialog into a four-slot array and passes its text views to the base
 * class. It has no variables or observed fields, so its dirty flags only record that one binding
 * pass is due, and that pass sets no view content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class FeedbackDialogBindingImpl extends FeedbackDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Slots 1 to 3 come from view ids. Slot 0 is the root LinearLayout, which is not in this
        // table, so mapBindings is given a size of 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_give_feedback, 2);
        sViewsWithIds.put(R.id.tv_not_now, 3);
    }

    public FeedbackDialogBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 2 becomes giveFeedbackText, slot 3 notNowText and slot 1 the title.
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Starts with all bits set; invalidateAll then sets the flags to 1, and executeBindings
        // clears them.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
