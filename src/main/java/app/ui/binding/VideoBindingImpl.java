/*
 * Maps an inflated layout into a five-slot view array and passes its views to the base binding. It
 * has no variables or observed fields, so it keeps only dirty flags marking one pending binding
 * pass, and that pass sets no view content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import androidx.databinding.DataBindingComponent;

public class VideoBindingImpl extends VideoBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Ids fill slots 1 to 4. Slot 0 is the root FrameLayout, which is not in this table, hence
        // the size of 5 given to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.iv_lexus_logo, 4);
    }

    public VideoBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to logoImage, 3 to descriptionText, 1 to titleText and 2 to videoView. The
        // casts fail at construction if the layout's view types differ.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (VideoView) bindings[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind request starts from a fully built object, with the flags
        // narrowed from all bits to 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
