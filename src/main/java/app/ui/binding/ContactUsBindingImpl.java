/*
 * Binds the contact screen. mapBindings walks the inflated tree into a twelve-slot array, and the
 * private constructor passes those views to ContactUsBinding. On the first binding pass, callText
 * gets a string formatted from two string resources. The layout has no variables and no observed
 * fields, so the single dirty bit set by invalidateAll is the only thing that triggers that pass.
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
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

public class ContactUsBindingImpl extends ContactUsBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here: they are the root and callText, and they are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.content_get_in_contact, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.tv_help_email, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tv_whatsapp_the_team, 10);
        sViewsWithIds.put(R.id.divider3, 11);
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;

    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, callText and the ten ids in sViewsWithIds. The private
        // constructor casts each slot to the type its position expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root view, which is a FrameLayout here.
        this.mboundView1 = (FrameLayout) bindings[0];
        // These tags were only needed to find the root and callText during mapping, so they are
        // cleared once the views are held.
        this.mboundView1.setTag(null);
        this.callText.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library return the
        // same binding for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the one dirty bit so that callText gets its text on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1, the only bit that
                // executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read from interleaving with executeBindings taking and clearing the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a bit set during this pass stays
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javalangStringSpeakToSomeoneCallJavaLangStringSpeakToSomeoneContactPhone = null;

        // The first resource is the format pattern and the second is its argument. For example, a
        // pattern "Call %s" with an argument "555" gives "Call 555". Both are read through the
        // Resources of callText.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read String.format(@string/SpeakToSomeoneCall, @string/SpeakToSomeoneContactPhone)
                    javalangStringSpeakToSomeoneCallJavaLangStringSpeakToSomeoneContactPhone = java.lang.String.format(callText.getResources().getString(R.string.SpeakToSomeoneCall), callText.getResources().getString(R.string.SpeakToSomeoneContactPhone));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This uses the same bit 0x1 as the block above, so the value written is never the
            // initial null.
            TextViewBindingAdapter.setText(this.callText, javalangStringSpeakToSomeoneCallJavaLangStringSpeakToSomeoneContactPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
