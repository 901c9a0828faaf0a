/*
 * Binds a profile details screen to a ProfileDetailsViewModel, showing or hiding two views
 * according to whether the view model has active contracts. setVariable registers the view model
 * as local field 0; its change events set bits in mDirtyFlags through onChangeViewModel, and
 * executeBindings reads hasActiveContracts and applies it to both views. The other views are
 * mapped by id and passed to SettingsItemBinding by position.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;
import profile.details.ProfileDetailsViewModel;

public class ProfileInfoFragmentBinding extends SettingsItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;

    // 0x1 view model, 0x2 its active contracts field, 0x4 full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 come from these ids; slots 0, 1 and 2 are found by their layout tags.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_update_address, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.tv_reset_password, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.tv_update_driving_licence, 12);
        sViewsWithIds.put(R.id.divider3, 13);
    }

    public ProfileInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array size, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so this index order decides which field
        // each view lands in; 1 local field, the view model, is observed.
        super(bindingComponent, root, 1, (View) bindings[9], (View) bindings[11], (View) bindings[13],
                (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[12]);
        // divider and valueText are tag-mapped views from slots 1 and 2; their tags are cleared
        // once mapped.
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, so the first pass applies visibility even before a view
                // model is set.
                mDirtyFlags = 0x4L;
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
        // 93 is the id of the view model variable
        if (93 == variableId) {
            ProfileDetailsViewModel ViewModel = (ProfileDetailsViewModel) variable;
            // Listens to the view model as local field 0, so its changes reach onFieldChange with
            // localFieldId 0.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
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
                return onChangeViewModel((ProfileDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 reports a whole-object change and sets 0x1; field 80 sets 0x2; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so with no view model both views get setVisible(false).
        boolean viewModelHasActiveContracts = false;
        ProfileDetailsViewModel viewModel = this.viewModel;

        // 0x7 covers every flag this binding sets. Example: if field 80 changed, dirtyFlags is
        // 0x2, hasActiveContracts is read again and both views get its result.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelHasActiveContracts = viewModel.hasActiveContracts();
        }

        // Both views always get the same value, so they show or hide together.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdaptersKt.setVisible(divider, viewModelHasActiveContracts);
            ViewBindingAdaptersKt.setVisible(valueText, viewModelHasActiveContracts);
        }
    }

}
