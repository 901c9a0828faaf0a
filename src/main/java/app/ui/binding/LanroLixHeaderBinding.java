/*
 * Binds a LanroLixViewModel to a header layout, writing price, car-change, trial-period and
 * distance-limit texts into text views. An availability flag shows or hides three views and gates
 * whether the distance-limit and roadside views may show. setVariable and onFieldChange record
 * changes in dirtyFlags, and executeBindings calls only the getters and writes only the views that
 * the set bits select. seventhView gets clickCallback, a PositionRunnable built with this binding
 * as its PositionCallback, and onPosition forwards to the view model while one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ui.ViewBindingAdaptersKt;
import app.lanrolix.LanroLixViewModel;
import app.minodex.lexus.com.minodex.R;
import app.ui.listener.PositionRunnable;

/**
 * Binds a LanroLixViewModel to the Flex Plus header layout. Dirty bits: 1 view model swapped, 2
 * price, 4 car change text, 8 available, 16 distance limit text, 32 trial period text, 64 roadside
 * assisted, 128 full refresh. Bits 256 to 2048 are only set inside a single executeBindings pass.
 */
public class LanroLixHeaderBinding extends InfoItemBinding implements PositionRunnable.PositionCallback {

    /**
     * Slots 8 to 19 of the mapped array come from this table; slot 0 is the root and slots 1 to 7
     * are the bound views found by their binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        final SparseIntArray sparseArray = viewIndexes;
        sparseArray.put(R.id.flex_plus_header, 8);
        sparseArray.put(R.id.view2, 9);
        sparseArray.put(R.id.imageView5, 10);
        sparseArray.put(R.id.imageView6, 11);
        sparseArray.put(R.id.imageView7, 12);
        sparseArray.put(R.id.imageView8, 13);
        sparseArray.put(R.id.gl_start, 14);
        sparseArray.put(R.id.gl_end, 15);
        sparseArray.put(R.id.tv_need_additional_vehicle, 16);
        sparseArray.put(R.id.textView27, 17);
        sparseArray.put(R.id.divider, 18);
        sparseArray.put(R.id.tv_monthly_benefits, 19);
    }

    public final ConstraintLayout rootLayout;
    public final Runnable clickCallback;
    /**
     * Replaced by 128 when the constructor calls invalidateAll; every access in this class holds
     * the lock on this.
     */
    public long dirtyFlags = -1L;

    public LanroLixHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // 20 slots: the highest index 19 in viewIndexes plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexes));
    }

    private LanroLixHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 1 is the single observable slot, used for the view model.
        super(bindingComponent, view, 1, (View) objs[18], (ConstraintLayout) objs[8], (Guideline) objs[15], (Guideline) objs[14], (ImageView) objs[10], (ImageView) objs[11], (ImageView) objs[12], (ImageView) objs[13], (TextView) objs[17], (TextView) objs[2], (TextView) objs[3],
                (TextView) objs[5], (TextView) objs[4], (TextView) objs[6], (TextView) objs[19], (TextView) objs[16], (TextView) objs[1], (TextView) objs[7], (View) objs[9]);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag((Object) null);
        secondView.setTag((Object) null);
        third1View.setTag((Object) null);
        third2View.setTag((Object) null);
        fourthView.setTag((Object) null);
        fifthView.setTag((Object) null);
        sixthView.setTag((Object) null);
        seventhView.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and final, so executeBindings attaches it only on the full-refresh bit 128,
        // not on every pass.
        clickCallback = new PositionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, Object var) {
        // 93 is the only variable id accepted; bit 1 is in every read mask, so a new model rereads
        // every value.
        if (93 == viewId) {
            final LanroLixViewModel bind = (LanroLixViewModel) var;
            this.updateRegistration(0, bind);
            viewModel = bind;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(93);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onPosition(int position) {
        // Reads the field once into a local so the null check and the call see the same model; the
        // position argument is not used.
        final LanroLixViewModel lanrolixViewmodel = viewModel;
        if (lanrolixViewmodel != null) {
            // Launches the callback request in the view model's scope
            lanrolixViewmodel.onRequestCallbackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagValue;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by observers during the pass are kept
            // for the next one.
            dirtyFlagValue = dirtyFlags;
            dirtyFlags = 0L;
        }

        String price = null;
        String trialPeriodText = null;
        String distanceLimitText = null;
        String carChangeText = null;
        boolean isAvailable = false;
        boolean isDistanceLimit = false;
        boolean isRoadsideAssisted = false;

        final LanroLixViewModel vm = viewModel;
        // 255 covers bits 1 to 128, the bits set from outside this method.
        if ((dirtyFlagValue & 255L) != 0) {

            if ((dirtyFlagValue & 161L) != 0 && vm != null)
                trialPeriodText = (String) vm.getTrialPeriodText();

            if ((dirtyFlagValue & 145L) != 0 && vm != null)
                distanceLimitText = (String) vm.getDistanceLimitText();

            if ((dirtyFlagValue & 131L) != 0 && vm != null)
                price = (String) vm.getPrice();

            if ((dirtyFlagValue & 133L) != 0 && vm != null)
                carChangeText = (String) vm.getCarChangeText();

            // 217 is the union of the roadside mask 201 and the distance-visibility mask 153, so
            // availability is read whenever either derived visibility must be recomputed. With a
            // null model isAvailable stays false.
            if ((dirtyFlagValue & 217L) != 0) {
                if (vm != null)
                    isAvailable = (boolean) vm.getAvailable();
                // Adds a derived bit for this pass only: 512 means roadside must be read. Example:
                // flags 64 with an available model give 64|512, so getRoadsideAssisted runs below.
                if ((dirtyFlagValue & 201L) != 0) {
                    if (isAvailable) {
                        dirtyFlagValue |= 512L;
                    } else {
                        dirtyFlagValue |= 256L;
                    }
                }
                // Same for the distance limit: 2048 when available, so its text is read again
                // below even if its own bit 16 is clear. E.g. flags 8 with an available model give
                // 8|512|2048, and both derived values are recomputed.
                if ((dirtyFlagValue & 153L) != 0) {
                    if (isAvailable) {
                        dirtyFlagValue |= 2048L;
                    } else {
                        dirtyFlagValue |= 1024L;
                    }
                }
            }
        }

        if ((dirtyFlagValue & 2048L) != 0) {
            if (vm != null)
                distanceLimitText = (String) vm.getDistanceLimitText();
            // The distance-limit view shows unless its text is an empty string.
            isDistanceLimit = !(distanceLimitText != null ? distanceLimitText.isEmpty() : false);
        }
        if ((dirtyFlagValue & 512L) != 0 && vm != null)
            isRoadsideAssisted = (boolean) vm.getRoadsideAssisted();

        // Forces false when the roadside mask did not fire or the header is unavailable, so
        // fifthView stays hidden while unavailable even if the model reports roadside assistance.
        if ((dirtyFlagValue & 201L) == 0 || !isAvailable)
            isRoadsideAssisted = false;
        // Same rule for the distance limit, so fourthView stays hidden while unavailable whatever
        // its text.
        if ((dirtyFlagValue & 153L) == 0 || !isAvailable)
            isDistanceLimit = false;

        if ((dirtyFlagValue & 133L) != 0)
            TextViewBindingAdapter.setText(secondView, carChangeText);
        // 137 is bit 8 plus the view-model and refresh bits; these three views follow availability
        // together.
        if ((dirtyFlagValue & 137L) != 0) {
            ViewBindingAdaptersKt.setVisible(secondView, isAvailable);
            ViewBindingAdaptersKt.setVisible(third1View, isAvailable);
            ViewBindingAdaptersKt.setVisible(third2View, isAvailable);
        }
        if ((dirtyFlagValue & 161L) != 0)
            TextViewBindingAdapter.setText(third2View, trialPeriodText);
        if ((dirtyFlagValue & 145L) != 0)
            TextViewBindingAdapter.setText(fourthView, distanceLimitText);
        if ((dirtyFlagValue & 153L) != 0)
            ViewBindingAdaptersKt.setVisible(fourthView, isDistanceLimit);
        if ((dirtyFlagValue & 201L) != 0)
            ViewBindingAdaptersKt.setVisible(fifthView, isRoadsideAssisted);
        if ((dirtyFlagValue & 131L) != 0)
            TextViewBindingAdapter.setText(sixthView, price);
        // Only the full-refresh bit attaches the listener, since clickCallback never changes after
        // construction.
        if ((dirtyFlagValue & 128L) != 0)
            ViewBindingAdaptersKt.setClickListener(seventhView, clickCallback);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed.
        if (localFieldId != 0)
            return false;

        final LanroLixViewModel vm = (LanroLixViewModel) object;
        // fieldId 0 reports a change of the whole object and maps to bit 1, rereading every value;
        // each other id marks one property bit, e.g. 73 marks price (2).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        } else if (fieldId == 92) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
        } else if (fieldId == 81) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
        } else
            return false;

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The 128 bit is part of every binding mask, so all bindings run again
        synchronized (this) {
            // Assignment rather than OR discards pending bits, which the full refresh already
            // covers.
            dirtyFlags = 128L;
        }
        requestRebind();
    }
}
