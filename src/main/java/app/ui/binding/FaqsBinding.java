/*
 * Binds a list-screen layout that has no variables. mapBindings fills a ten-slot array: slot 0
 * gets the root frame layout, and slots 1 to 9 get the views whose ids sViewsWithIds lists. The
 * constructor hands slots 1 to 9 to ListScreenBinding in the order its constructor expects. The
 * dirty flag only records whether invalidateAll has asked for a rebind; executeBindings clears it
 * and sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.minodex.lexus.com.minodex.R;

public class FaqsBinding extends ListScreenBinding  {

    /**
     * Slot number for each view id. For example, faqs_rv maps to 6, so bindings[6] is the element
     * cast to RecyclerView. The content_container id is slot 1, a ConstraintLayout, while the
     * contentContainer field holds slot 0, the root frame layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout contentContainer;

    /**
     * Begins as all ones, so a binding counts as pending until executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FaqsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private FaqsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[7], (RecyclerView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);
        this.contentContainer = (FrameLayout) bindings[0];
        this.contentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.faqs_rv, 6);
        sViewsWithIds.put(R.id.divider_bottom, 7);
        sViewsWithIds.put(R.id.tv_go_to_showroom, 8);
        sViewsWithIds.put(R.id.tv_have_a_question, 9);
    }
}
