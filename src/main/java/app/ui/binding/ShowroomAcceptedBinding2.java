/*
 * Binds the accepted-offer screen to a ShowroomAcceptedViewModel. From the view model's selected
 * offer it loads two images and formats the confirm button text with the offer's localized model
 * name. setVariable and whole-object change callbacks set dirty bit 0x1 and invalidateAll sets
 * 0x2; executeBindings snapshots and clears those bits under the instance lock before touching
 * views. The view model is registered as observable slot 0, which is why the superclass is told
 * there is one local field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;
import io.talmebex.flex.presentation.showroom.OfferResult;
import io.talmebex.flex.presentation.showroom.accepted.ShowroomAcceptedViewModel;

public class ShowroomAcceptedBinding2 extends ShowroomAcceptedBinding  {

    /**
     * These ids fill slots 4 to 8 of the 9-slot array; slots 0 to 3 have no id entry here and are
     * taken from the layout by mapBindings itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.second_guideline, 7);
        sViewsWithIds.put(R.id.tv_browse_showroom, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ShowroomAcceptedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ShowroomAcceptedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textView2.setTag(null);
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
        if (93 == variableId) {
            ShowroomAcceptedViewModel viewModel = (ShowroomAcceptedViewModel) variable;
            // Moves the observer registration in local field 0 to the new view model, so change
            // notifications from the previous one no longer reach onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the view model registered in setVariable; returning true lets the
            // library schedule a rebind.
            return onChangeViewModel((ShowroomAcceptedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShowroomAcceptedViewModel ViewModel, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property-specific notifications are ignored, so only a whole-object change marks the
        // view model dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedOfferImagePath = null;
        java.lang.String viewModelSelectedOfferModelLocalized = null;
        OfferResult viewModelSelectedOffer = null;
        java.lang.String viewModelSelectedOfferBackgroundImagePath = null;
        java.lang.String confirmButtonText = null;
        ShowroomAcceptedViewModel viewModel = this.viewModel;

        // Both bits share one mask because every output depends only on the view model. For
        // example, after invalidateAll dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, and both images
        // and the button text are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedOffer
                    viewModelSelectedOffer = viewModel.getSelectedOffer();
                }


                // With no view model or no selected offer, the model name and both image paths
                // stay null and are still passed on: the images receive null paths and the text is
                // formatted with a null argument.
                if (viewModelSelectedOffer != null) {
                    // read viewModel.selectedOffer.modelLocalized
                    viewModelSelectedOfferModelLocalized = viewModelSelectedOffer.getModelLocalized();
                    // read viewModel.selectedOffer.imagePath
                    viewModelSelectedOfferImagePath = viewModelSelectedOffer.getImagePath();
                    // read viewModel.selectedOffer.backgroundImagePath
                    viewModelSelectedOfferBackgroundImagePath = viewModelSelectedOffer.getBackgroundImagePath();
                }
                // The format string comes from the button view's own resources; the localized
                // model name is its single argument.
                confirmButtonText = java.lang.String.format(this.textView2.getResources().getString(R.string.AccountApprovedConfirmButton), viewModelSelectedOfferModelLocalized);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdaptersKt.loadImage(this.imageView1, viewModelSelectedOfferImagePath, false, false, null);
            ViewBindingAdaptersKt.loadImage(this.imageView2, viewModelSelectedOfferBackgroundImagePath, false, false, null);
            TextViewBindingAdapter.setText(this.textView2, confirmButtonText);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
