/*
 * Enables or disables two text views of a profile photo confirmation panel from the show-progress
 * LiveData of a ProfilePhotoViewModel, and while that LiveData holds true both views are disabled.
 * Two objects are observed. Local field 1 is the view model, set through setVariable with id 93.
 * Local field 0 is its LiveData, registered inside executeBindings on every run, so a LiveData
 * that the model replaces is picked up. A change to either object sets a dirty bit, and
 * executeBindings copies the bits, reads the current value and writes both views. invalidateAll
 * sets 0x4 to force that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.minodex.lexus.com.minodex.R;
import app.profile.photo.ProfilePhotoViewModel;

public class ProfilePhotoConfirmBinding extends InfoPanelBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Has every bit set until invalidateAll in the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_profile, 5);
        viewIds.put(R.id.tv_name, 6);
        viewIds.put(R.id.tv_confirm_info, 7);
        viewIds.put(R.id.tv_is_your_photo, 8);
    }

    public ProfilePhotoConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // receives the mapped views so they can be handed to the super constructor
    private ProfilePhotoConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // Two local fields: slot 0 for the LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2,
                (ImageView) values[3], (ImageView) values[5],
                (TextView) values[1], (TextView) values[7],
                (TextView) values[8], (TextView) values[6],
                (TextView) values[2], (TextView) values[4]);
        this.rootLayout = (ConstraintLayout) values[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean dataHolderIsShowProgressGetValue = null;
        boolean dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue1 = false;
        boolean dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue = false;
        ProfilePhotoViewModel dataHolder = this.mDataHolder;
        LiveData<java.lang.Boolean> dataHolderIsShowProgress = null;

        // 0x7 is 0x1 (LiveData value), 0x2 (model set or changed) and 0x4 (invalidateAll), and any
        // of them runs the whole read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (dataHolder != null) {
                // read dataHolder.isShowProgress
                dataHolderIsShowProgress = dataHolder.isShowProgress();
            }
            // Runs even when the model is null, so slot 0 tracks whatever LiveData the current
            // model exposes, or none.
            updateLiveDataRegistration(0, dataHolderIsShowProgress);


            if (dataHolderIsShowProgress != null) {
                // read dataHolder.isShowProgress.getValue()
                dataHolderIsShowProgressGetValue = dataHolderIsShowProgress.getValue();
            }


            // read ViewDataBinding.safeUnbox(dataHolder.isShowProgress.getValue())
            dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue = ViewDataBinding.safeUnbox(dataHolderIsShowProgressGetValue);
            // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(dataHolder.isShowProgress.getValue()))
            dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue1 = ViewDataBinding.safeUnbox(!dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue);
        }
        // safeUnbox turns a null value into false, so with no model, no LiveData or no value yet,
        // both views end up enabled. A value of true gives enabled false. The second safeUnbox
        // receives a primitive and returns it unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.textFirst.setEnabled(dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue1);
            this.textThird.setEnabled(dataHolderIsShowProgressGetValueViewDataBindingSafeUnboxDataHolderIsShowProgressGetValue1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the next rebind reads and writes everything.
            dirtyFlags = 0x4l;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            ProfilePhotoViewModel dataHolder = (ProfilePhotoViewModel) variable;
            // Observes the model as local field 1 and sets bit 0x2, so the next rebind fetches its
            // LiveData again.
            this.updateRegistration(1, dataHolder);
            this.mDataHolder = dataHolder;
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData, and a change to its value sets bit 0x1.
                return onChangeDataHolderIsShowProgress((LiveData<Boolean>) object, fieldId);
            case 1:
                // Slot 1 is the model, and only field id 0, a whole-object change, sets bit 0x2.
                return onChangeDataHolder((ProfilePhotoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHolderIsShowProgress(LiveData<Boolean> dataHolderIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataHolder(ProfilePhotoViewModel ProfilePhotoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

}
