/*
 * Binds a feature list row. Setting the feature variable marks it dirty and requests a rebind, and
 * executeBindings resolves the feature's name string resource and writes it into the title view.
 * Bit 0x1 tracks the feature and 0x2 a full invalidation; both are read and cleared together under
 * the instance lock. The feature is not registered for observation, so changes inside it only show
 * after setFeature is called again.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;
import io.talmebex.flex.presentation.showroom.FeatureResult;

public class FeatureItemBinding extends ItemFeatureBinding  {

    /**
     * Only the divider and the check icon are located through this id map; the container in slot 0
     * and the title in slot 1 have no id entry here, and they are the two whose tags are cleared
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.ic_check, 3);
    }

    public FeatureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 59 is the only one accepted; any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with ClassCastException.
        if (59 == variableId) {
            setFeature((FeatureResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(FeatureResult feature) {
        this.feature = feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featureNameRes = 0;
        java.lang.String rootContextGetStringFeatureNameRes = null;
        // Read once into a local so the whole pass works from one reference even if setFeature
        // replaces the field meanwhile.
        FeatureResult feature = this.feature;

        // Mask 0x3 matches either a new feature (0x1) or invalidateAll (0x2). For example, after
        // setFeature alone dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and the name is resolved and
        // set on the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feature != null) {
                    // read feature.nameRes
                    featureNameRes = feature.getNameRes();
                }


                // read getRoot().getContext().getString(feature.nameRes)
                rootContextGetStringFeatureNameRes = getRoot().getContext().getString(featureNameRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, rootContextGetStringFeatureNameRes);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
