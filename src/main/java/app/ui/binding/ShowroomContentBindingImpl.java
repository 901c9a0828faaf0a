/*
 * Concrete binding for a showroom content layout inside a frame layout: it looks up eight views by
 * id, hands them to the superclass, tags the root with this binding and invalidates. No variables
 * or observed fields exist, so a binding pass does nothing but clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShowroomContentBindingImpl extends ListItemBinding {


    /**
     * Ids map to slots 1 to 8; slot 0 is the root frame layout, giving the 9 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.content_container, 1);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.iv_back, 2);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_screen_title, 3);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_title, 4);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_description, 5);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_bottom, 6);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_go_to_showroom, 7);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_have_a_question, 8);

    }

    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1;

    public ShowroomContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    protected ShowroomContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order because they follow the superclass constructor's
        // parameters: the container, the divider and the back image, then the text views for
        // description, go-to-showroom, have-a-question, screen title and title. A cast fails with
        // ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Root view from slot 0, with its tag reset once it has been mapped.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings clears the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever schedules a
        // rebind.
        return false;
    }

}
