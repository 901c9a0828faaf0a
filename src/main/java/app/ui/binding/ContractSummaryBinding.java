/*
 * Binds a contract summary card whose only data-bound piece is an included plate number layout. A
 * static table of 26 slots says where each view sits: index 0 is the root FrameLayout, index 1 is
 * the content layout that holds the include, index 2 is the included StatusBinding, and indices 3
 * to 25 are the views found by id. The constructor maps the root once, hands the slots to
 * ListCardBinding, and then calls invalidateAll, which marks this binding dirty and passes the
 * invalidation on to the included binding. Rebinding, pending checks and lifecycle owner changes
 * also reach the included binding, and its changes are tracked as local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.minodex.lexus.com.minodex.R;

public class ContractSummaryBinding extends ListCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows the
     * flags in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // 26 must match the count passed to mapBindings, and a new id needs the next free index in
        // both places.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 holds one include, the plate_number_view layout, and its binding is stored at
        // index 2.
        includedLayouts.setIncludes(
                1, new String[]{"plate_number_view"}, new int[]{2}, new int[]{R.layout.plate_number_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_container, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_car, 5);
        viewIds.put(R.id.tv_car_model, 6);
        viewIds.put(R.id.tv_car_model_type, 7);
        viewIds.put(R.id.plate_number_divider, 8);
        viewIds.put(R.id.tv_label_delivery_request, 9);
        viewIds.put(R.id.card_pending, 10);
        viewIds.put(R.id.tv_pending_car_model, 11);
        viewIds.put(R.id.tv_pending_delivery_date, 12);
        viewIds.put(R.id.iv_car_pending, 13);
        viewIds.put(R.id.divider_pending, 14);
        viewIds.put(R.id.tv_pending_view_details, 15);
        viewIds.put(R.id.divider3, 16);
        viewIds.put(R.id.tv_label_your_contract, 17);
        viewIds.put(R.id.card_your_contract, 18);
        viewIds.put(R.id.tv_contract_number_label, 19);
        viewIds.put(R.id.tv_current_days_label, 20);
        viewIds.put(R.id.tv_contract_number_value, 21);
        viewIds.put(R.id.tv_current_days_value, 22);
        viewIds.put(R.id.your_contract_divider, 23);
        viewIds.put(R.id.tv_your_history, 24);
        viewIds.put(R.id.rv_history, 25);
    }

    public ContractSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIds));
    }

    // receives the mapped views so they can be handed to the super constructor
    private ContractSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // A local field count of 1 reserves the single observer slot that onFieldChange uses for
        // the included binding. The casts follow the viewIds indices, so values[10] is
        // card_pending and values[25] is rv_history.
        super(bindingComponent, root, 1,
                (CardView) values[10], (CardView) values[18],
                (LinearLayout) values[3], (View) values[16],
                (View) values[14], (ImageView) values[5],
                (ImageView) values[13], (View) values[8],
                (StatusBinding) values[2], (RecyclerView) values[25],
                (ConstraintLayout) values[1],
                (TextView) values[6], (TextView) values[7],
                (TextView) values[19], (TextView) values[21],
                (TextView) values[20], (TextView) values[22],
                (TextView) values[9], (TextView) values[17],
                (TextView) values[11], (TextView) values[12],
                (TextView) values[15], (TextView) values[4],
                (TextView) values[24], (View) values[23]);
        this.rootLayout = (FrameLayout) values[0];
        // Clears the tags that were read during mapping.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own, so only the included binding does any work.
            this.dirtyFlags = 0;
        }
        // the included plate number layout binds itself
        executeBindingsOn(this.plateNumberView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and 0x1 comes from changes in the included binding.
            dirtyFlags = 0x2l;
        }
        plateNumberView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers get one answer that covers
        // both bindings.
        if (plateNumberView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on, so both bindings follow one lifecycle.
        plateNumberView.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, and any other id is ignored.
                return onChangeIncludedBinding((StatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(StatusBinding IncludedBinding, int fieldId) {
        // Only field id 0 sets bit 0x1, and every other id returns false without asking for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

}
