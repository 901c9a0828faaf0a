/*
 * Wraps the contact-support layout for the data binding library. mapBindings collects the root
 * plus the ten views listed in viewIndexes into an 11-slot array. The private constructor hands
 * the views to TextViewsBinding and keeps slot 0 as container. There are no variables or observed
 * fields, so setVariable stores nothing and executeBindings only clears the flag that
 * invalidateAll set.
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

public class ContactSupportBindingImpl extends TextViewsBinding {
    /**
     * -1 has every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 10 and the array length passed below is 11.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_title, 1);
        viewIndexes.put(R.id.tv_subtitle, 2);
        viewIndexes.put(R.id.tv_description, 3);
        viewIndexes.put(R.id.tv_emergency, 4);
        viewIndexes.put(R.id.emergency_divider, 5);
        viewIndexes.put(R.id.tv_contact_flex_team, 6);
        viewIndexes.put(R.id.contact_flex_team_divider, 7);
        viewIndexes.put(R.id.tv_faqs, 8);
        viewIndexes.put(R.id.faqs_divider, 9);
        viewIndexes.put(R.id.tv_change_base_url, 10);
    }

    public ContactSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }

    private ContactSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach TextViewsBinding in this order: dividers 7, 5 and 9, then
        // tv_change_base_url, tv_contact_flex_team, tv_description, tv_emergency, tv_faqs,
        // tv_subtitle and tv_title. That class keeps only five of these, so its textView3 ends up
        // as tv_emergency and its textView5 as tv_title.
        super(bindingComponent, root, 0,
                (View) bindings[7],
                (View) bindings[5],
                (View) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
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
        // Returns true for every id and keeps no value.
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
