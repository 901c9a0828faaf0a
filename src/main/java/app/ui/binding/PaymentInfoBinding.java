/*
 * Finds the 13 views of a layout, hands 12 of them to its superclass and keeps the root layout,
 * but never writes a view model value to any view, because executeBindings only clears the dirty
 * bits. setVariable accepts a single variable id and checks the value's type, and onFieldChange
 * can mark bit 1, but neither leads to a view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.minodex.lexus.com.minodex.R;

import app.nav.licensedetails.InsertDriverLicenseViewModel;

public class PaymentInfoBinding extends AbstractTimeSelectionBinding {
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll then
     * narrows it to 2.
     */
    public long mDirtyFlags = -1;

    static  {
        sViewIndexes.put(R.id.payment_info_header, 1);
        sViewIndexes.put(R.id.tv_title, 2);
        sViewIndexes.put(R.id.textView36, 3);
        sViewIndexes.put(R.id.tv_label_license_front, 4);
        sViewIndexes.put(R.id.iv_license_front, 5);
        sViewIndexes.put(R.id.tv_retake_photo_front, 6);
        sViewIndexes.put(R.id.divider_front, 7);
        sViewIndexes.put(R.id.tv_label_license_back, 8);
        sViewIndexes.put(R.id.iv_license_back, 9);
        sViewIndexes.put(R.id.tv_retake_photo_back, 10);
        sViewIndexes.put(R.id.divider_back, 11);
        sViewIndexes.put(R.id.tv_confirm_details, 12);
    }

    public final ConstraintLayout rootLayout;

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the 12 views listed in sViewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIndexes));
    }

    private PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, although this class makes no registration.
        super(bindingComponent, root, 1, (View) bindings[11], (View) bindings[7], (ImageView) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, which makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 93 is refused, and a value of another type fails the cast
        // below.
        if (93 != variableId) {
            return false;
        }
        // the layout binds nothing from the view model, only its type is checked
        InsertDriverLicenseViewModel viewModel = (InsertDriverLicenseViewModel) variable;
        // Returns true without storing or observing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        InsertDriverLicenseViewModel viewModel = (InsertDriverLicenseViewModel) object;
        // Only property 0 of slot 0 marks a bit; everything else returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
