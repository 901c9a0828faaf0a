/*
 * Builds the vehicle details binding from an inflated view tree. Static tables give each view and
 * the one included layout a slot in a 23-entry array, mapBindings fills that array, and the
 * private constructor passes the slots to the base class by position. The binding has no data
 * variables; dirtyFlags tracks only a full rebind and changes in the included plate number
 * binding, and invalidation, execution, pending checks and the lifecycle owner are each forwarded
 * to that binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CarDetailsBindingImpl extends CarDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final FrameLayout rootFrame;
    public final ConstraintLayout layoutRoot;

    static {
        // Slots 0 and 1 are the root FrameLayout and the inner ConstraintLayout, which are not in
        // the id table. Slot 2 is the include and slots 3 to 22 are the id-mapped views, so the
        // size 23 must match the one given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // In slot 1, the include tagged plate_number_view is inflated from
        // R.layout.plate_number_view, and its binding is stored in slot 2.
        includedLayouts.setIncludes(
                1,
                new String[]{"plate_number_view"},
                new int[]{2},
                new int[]{R.layout.plate_number_view}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_car, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_label_pending, 9);
        sViewsWithIds.put(R.id.card_delivery_details, 10);
        sViewsWithIds.put(R.id.tv_label_delivery_details, 11);
        sViewsWithIds.put(R.id.tv_delivery_address, 12);
        sViewsWithIds.put(R.id.tv_delivery_date, 13);
        sViewsWithIds.put(R.id.tv_delivery_time, 14);
        sViewsWithIds.put(R.id.card_current_vehicle_details, 15);
        sViewsWithIds.put(R.id.tv_days_with_vehicle, 16);
        sViewsWithIds.put(R.id.usage_start_dot, 17);
        sViewsWithIds.put(R.id.usage_end_dot, 18);
        sViewsWithIds.put(R.id.tv_usage_start_date, 19);
        sViewsWithIds.put(R.id.tv_usage_end_date, 20);
        sViewsWithIds.put(R.id.tv_speak_to_someone, 21);
        sViewsWithIds.put(R.id.speak_to_someone_divider, 22);
    }

    public CarDetailsBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        23,
                        includedLayouts,
                        sViewsWithIds));
    }

    private CarDetailsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Each slot feeds the base parameter at the same position: for example, slot 15 becomes
        // the current vehicle card and slot 10 the delivery details card. A view of another type
        // fails its cast here.
        super(
                bindingComponent,
                root,
                1,
                (CardView) bindings[15],
                (CardView) bindings[10],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (StatusBinding) bindings[2],
                (View) bindings[22],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[21],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (View) bindings[18],
                (View) bindings[17]);

        // All bits stay set until invalidateAll, the last step of this constructor, narrows the
        // flags to 2.
        this.dirtyFlags = -1L;

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are reset under the lock before the included binding runs, so a plate number
        // change flagged after this point stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        plateNumberView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (plateNumberView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind and value 1 a plate number change. The included binding
            // is invalidated too, before requestRebind schedules a pass.
            dirtyFlags = 2L;
        }
        plateNumberView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // Local field 0 is the included plate number binding, which matches localFieldCount 1; any
        // other id needs no rebind.
        switch (localFieldId) {

            case 0:
                return onChangePlateNumberView((StatusBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangePlateNumberView(
            StatusBinding binding,
            int fieldId) {

        // Only field id 0 counts: with the flags at 0, it sets them to 1 and returns true, so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The included binding gets the same owner, so its observers follow the same lifecycle.
        plateNumberView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
