/*
 * Binds the dealership screen. mapBindings collects seventeen views into an array, and the private
 * constructor passes sixteen of them to DealershipBinding in that class's parameter order. The
 * first binding pass writes two formatted strings, one into emailText and one into callText. Each
 * string uses its own pattern resource, and both use the same second resource as their argument.
 * There are no variables, so the one dirty bit set by invalidateAll is the only trigger.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

public class DealershipBindingImpl extends DealershipBinding  {

    /**
     * Slots 0, 1 and 2 are not listed here: they are the root, callText and emailText, and they
     * are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.iv_profile, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tv_get_directions, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_work_time, 13);
        sViewsWithIds.put(R.id.content_container, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_screen_title, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DealershipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the highest mapped slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DealershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter list of DealershipBinding, not slot order. For example,
        // slot 2 goes to emailText and slot 1 goes to callText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the three views that were found by tag have their tags cleared.
        this.mboundView0.setTag(null);
        this.emailText.setTag(null);
        this.callText.setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 so that both texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // The texts are written on a later pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them under the lock keeps a bit set by another thread
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings stay null unless bit 0x1 is set. The setText calls below are guarded by the
        // same bit, so null is never written.
        java.lang.String javalangStringDealershipEmailEmailTextDealershipAmsterdamManagerName = null;
        java.lang.String callcallandstring = null;

        // Example: a pattern "Contact %s" with the shared argument "the manager" gives "Contact
        // the manager". Each string is read through the Resources of its own target view.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read String.format(@string/DealershipEmail, @string/DealershipAmsterdamManagerName)
                    javalangStringDealershipEmailEmailTextDealershipAmsterdamManagerName = java.lang.String.format(emailText.getResources().getString(R.string.DealershipEmail), emailText.getResources().getString(R.string.DealershipAmsterdamManagerName));

                    // read String.format(@string/DealershipCall, @string/DealershipAmsterdamManagerName)
                    callcallandstring = java.lang.String.format(callText.getResources().getString(R.string.DealershipCall), callText.getResources().getString(R.string.DealershipAmsterdamManagerName));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views are updated in the same pass, so they always show strings built from the
            // same argument.
            TextViewBindingAdapter.setText(this.emailText, javalangStringDealershipEmailEmailTextDealershipAmsterdamManagerName);
            TextViewBindingAdapter.setText(this.callText, callcallandstring);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
