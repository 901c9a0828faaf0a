/*
 * Binds the report options screen. mapBindings fills fifteen slots, one for the root and fourteen
 * from the id table, and the private constructor passes them to ReportOptionsBinding. The layout
 * has no expressions, so each binding pass only resets the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.minodex.lexus.com.minodex.R;

public class ReportOptionsBindingImpl extends ReportOptionsBinding  {

    /**
     * Slots 1 to 14 come from this table. Slot 0, the root, is found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_title_accident, 6);
        sViewsWithIds.put(R.id.tv_description_accident, 7);
        sViewsWithIds.put(R.id.tv_report_accident_btn, 8);
        sViewsWithIds.put(R.id.tv_title_breakdown, 9);
        sViewsWithIds.put(R.id.tv_description_breakdown, 10);
        sViewsWithIds.put(R.id.tv_report_breakdown_btn, 11);
        sViewsWithIds.put(R.id.tv_title_theft, 12);
        sViewsWithIds.put(R.id.tv_description_theft, 13);
        sViewsWithIds.put(R.id.tv_report_theft_btn, 14);
    }
    // views
    @NonNull
    public final FrameLayout mboundView2;

    public ReportOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the fourteen listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ReportOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order. For example, the
        // three button slots 8, 11 and 14 come after the four description slots.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root, a FrameLayout, stored under the name mboundView2.
        this.mboundView2 = (FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        // Registers this binding on the root for later lookup from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A pass is scheduled even with nothing to bind, so pending state clears only after it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bindings to apply, so clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
