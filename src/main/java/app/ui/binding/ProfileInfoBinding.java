/*
 * Binds a profile screen to a ProfileInfoViewModel: the picture, the member-since line and the
 * full name follow the userInfo LiveData, and one text view follows the appVersion LiveData.
 * setVariable and onFieldChange only raise bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears those bits and uses them to choose which values to
 * read and which views to refresh. Bit 0x1 stands for userInfo, 0x2 for appVersion, 0x4 for the
 * view model itself and 0x8 for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.ViewBindingAdaptersKt;

import io.talmebex.flex.domain.model.UserInfoEntity;
import io.talmebex.flex.presentation.profile.info.ProfileInfoViewModel;

public class ProfileInfoBinding extends ProfileInfoLayoutBinding  {

    /**
     * Slots 5 to 16 come from this table; the array size 17 also covers slot 0, the root, and
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_change_photo, 6);
        sViewsWithIds.put(R.id.tv_my_details, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.tv_payment_method, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.tv_invoicing, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.tv_log_out, 15);
        sViewsWithIds.put(R.id.divider5, 16);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (userInfo, appVersion and the view model),
        // matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on exactly the four views executeBindings writes to, plus the root
        // container.
        this.ivUpdateAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmailBrand.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvPhoneBrand.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs any pending bits; 0x8 alone is enough because both
                // masks 0xd and 0xe include it.
                mDirtyFlags = 0x8L;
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
        // Only id 93 is accepted; the value is cast to ProfileInfoViewModel, so an object of
        // another type throws ClassCastException, while null is stored and the next pass then
        // reads no LiveData.
        if (93 == variableId) {
            ProfileInfoViewModel viewModel = (ProfileInfoViewModel) variable;
            // Registering as local field 2 routes the view model's own change notifications to
            // onChangeViewModel through onFieldChange.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the index given to the registration calls: 0 userInfo, 1 appVersion, 2
        // the view model; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAppVersion((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(LiveData ViewModelUserInfo, int fieldId) {
        // Only fieldId 0 marks userInfo dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(LiveData ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets a change that arrives during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserInfoDataFullName = null;
        String memberSinceText = null;
        String viewModelAppVersionData = null;
        String viewModelUserInfoDataPicture = null;
        ProfileInfoViewModel viewModel = mViewModel;
        LiveData viewModelAppVersion = null;
        String viewModelUserInfoDataYearCreated = null;
        LiveData viewModelUserInfo = null;
        UserInfoEntity viewModelUserInfoData = null;

        // 0xd means userInfo, view model or full invalidate; 0xe means appVersion, view model or
        // full invalidate. Example: an appVersion update alone gives dirtyFlags 0x2, so 0x2 & 0xd
        // is 0 and the user info views are left alone, while 0x2 & 0xe is nonzero and only the
        // version text is reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Runs even when viewModelUserInfo is null, so local field 0 follows whichever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoData = (UserInfoEntity) viewModelUserInfo.getValue();
                }

                if (viewModelUserInfoData != null) {
                    viewModelUserInfoDataFullName = viewModelUserInfoData.getFullName();
                    viewModelUserInfoDataPicture = viewModelUserInfoData.getPicturePath();
                    viewModelUserInfoDataYearCreated = viewModelUserInfoData.getCreationYear();
                }
                // Formatted even when no user info is loaded, in which case the year argument
                // handed to the resource string is null.
                memberSinceText = String.format(this.tvEmailValue.getResources().getString(R.string.MyProfileMemberSince), viewModelUserInfoDataYearCreated);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                // Same registration step as for userInfo, on local field 1.
                updateLiveDataRegistration(1, viewModelAppVersion);

                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    viewModelAppVersionData = (String) viewModelAppVersion.getValue();
                }
            }
        }
        // Views are written by content, not by name: tvEmailValue gets the member-since line and
        // tvPhoneBrand the full name. With no user info, loadImage receives a null picture path
        // together with the placeholder drawable.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdaptersKt.loadImage(this.ivUpdateAddress, viewModelUserInfoDataPicture, true, false,
                    AppCompatResources.getDrawable(this.ivUpdateAddress.getContext(), R.drawable.ic_profile_placeholder));
            TextViewBindingAdapter.setText(this.tvEmailValue, memberSinceText);
            TextViewBindingAdapter.setText(this.tvPhoneBrand, viewModelUserInfoDataFullName);
        }
        // tvEmailBrand shows the app version and is refreshed only under the appVersion mask.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailBrand, viewModelAppVersionData);
        }
    }
    }
