/*
 * Binds a dialog's first name, last name and email inputs, their labels, an image, a subtitle and
 * a progress view to a ComingSoonDialogViewModel, and writes edits in the three inputs back to it.
 * setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads only the values whose masks match, and updates only the
 * matching views. The car image URL, car model and progress flag come from LiveData observed under
 * local field ids 0 to 2, and the view model itself is observed as id 3 for its other properties.
 * The three InverseBindingListener fields are attached as text watchers only during a full rebind.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;

import app.base.ui.ViewBindingAdaptersKt;
import io.talmebex.flex.presentation.showroom.coming_soon.ComingSoonDialogViewModel;

public class ComingSoonDialogBinding2 extends ComingSoonDialogBinding {

    /**
     * Maps layout IDs to slots of the bindings array; slots 1 to 8 are not looked up by ID here,
     * and slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.progress_bar, 9);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.content_scroll_view, 10);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.tv_title, 11);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.edt_first_name_layout, 12);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.edt_last_name_layout, 13);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.edt_email_address_layout, 14);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.iv_close, 15);
        VIEW_ID_MAP.put(app.minodex.lexus.com.minodex.R.id.tv_bottom_action, 16);
    }
    /**
     * Holds slot 0 of the bindings array, the dialog's root layout.
     */
    public final ConstraintLayout rootLayout;

    // Dirty bits: 0 carImgUrl, 1 carModel, 2 isShowProgress, 3 viewModel, 4 isFirstNameError,
    // 5 wasError, 6 firstName, 7 isLastNameError, 8 lastName, 9 isEmailError, 10 email, 11 full rebind.
    public long mDirtyFlags = -1L;

    public ComingSoonDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings array length: slot 0 for the root plus slots 1 to 16 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAP));
    }

    private ComingSoonDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the ids 0 to 3 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
                , (NestedScrollView) bindings[10]
                , (AppCompatEditText) bindings[8]
                , (TextInputLayout) bindings[14]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[12]
                , (AppCompatEditText) bindings[6]
                , (TextInputLayout) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[15]
                , (View) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                );
        // The layout tags on these views were only needed so mapBindings could locate them; they
        // are cleared once the views are held in fields.
        this.edtEmailAddress.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.tvHintEmailAddress.setTag(null);
        this.tvHintFirstName.setTag(null);
        this.tvHintLastName.setTag(null);
        // Storing this binding on the root under the dataBinding tag lets the root view be mapped
        // back to this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Schedules the first full bind; no view shows view model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800 is in every mask executeBindings tests, so
                // one pass refreshes every view and re-attaches the text watchers, which makes any
                // other pending bit redundant.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 93: viewModel
        if (93 == variableId) {
            ComingSoonDialogViewModel viewModel = (ComingSoonDialogViewModel) variable;
            // Observing the new view model as local field 3 routes its property notifications to
            // onChangeViewModel; a view model set earlier stops being observed.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 is in every mask of executeBindings, so replacing the view model
                // re-reads every value and updates every view.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            // Any other variable id is rejected, leaving the stored view model and the flags
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indexes given to updateLiveDataRegistration (0 to 2) and
        // updateRegistration (3); any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarImgUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCarModel((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowProgress((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((ComingSoonDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarImgUrl(MutableLiveData viewModelCarImgUrl, int fieldId) {
        // For a LiveData field the id is 0 whenever its value changes, and returning true asks for
        // a rebind. Example: a new image URL sets 0x1, and of the masks in executeBindings only
        // 0x809 contains that bit, so only the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(MutableLiveData viewModelCarModel, int fieldId) {
        // Bit 0x2 matches only mask 0x80a, which re-reads the car model and rebuilds the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(MutableLiveData viewModelIsShowProgress, int fieldId) {
        // Bit 0x4 matches only mask 0x80c, which re-reads the progress LiveData and updates the
        // progress view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property ids from the view model's notifications to dirty bits; an unrecognised id
     * returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewModel(ComingSoonDialogViewModel viewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 55: isFirstNameError
        else if (fieldId == 55) {
            synchronized(this) {
                    // Bits 0x10, 0x80 and 0x200 each match exactly one error mask (0x838, 0x8a8,
                    // 0xa28), so a change in one error flag restyles only its own field.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 94: wasError
        else if (fieldId == 94) {
            // Bit 0x20 is in all three error masks, so a change in wasError restyles the email,
            // first name and last name fields together.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 51: firstName
        else if (fieldId == 51) {
            // Bits 0x40, 0x100 and 0x400 each match one text mask (0x848, 0x908, 0xc08) and
            // refresh only that field's text, not its error styling.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 56: isLastNameError
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 60: lastName
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 54: isEmailError
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 47: email
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read from the view model only if its mask shares a bit with the snapshot,
     * otherwise it keeps a null, false or zero default, and each view is written only when its own
     * mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComingSoonDialogViewModel viewModel = this.viewModel;
        boolean viewModelIsLastNameError;
        String viewModelEmail;
        boolean viewModelIsFirstNameError;
        String viewModelFirstName;
        boolean viewModelIsEmailError;
        String subtitle;
        String viewModelLastName;
        boolean viewModelIsShowProgress;
        String viewModelCarImgUrlValue;

        // Mask 0xfff spans bits 0 to 11, so a snapshot with none of them set skips every read.
        if ((dirtyFlags & 0xfffL) != 0L) {
            long lastNameErrorFlags = dirtyFlags & 0x8a8L;
            if (lastNameErrorFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsLastNameError = viewModel.getIsLastNameError();
                } else {
                    viewModelIsLastNameError = false;
                }
                if (lastNameErrorFlags != 0L) {
                    // The true branch sets 137438953472 (0x2000000000), one of the three bits
                    // tested before wasError is read; the false branch's bit is not among them.
                    dirtyFlags |= viewModelIsLastNameError ? 137438953472L : 68719476736L;
                }
            } else {
                viewModelIsLastNameError = false;
            }
            // Email text is read only for bits 0x400, 0x8 or 0x800; with no view model it is null.
            viewModelEmail = (dirtyFlags & 0xc08L) != 0L && viewModel != null ? viewModel.getEmail() : null;
            if ((dirtyFlags & 0x809L) != 0L) {
                LiveData viewModelCarImgUrl;
                if (viewModel != null) {
                    viewModelCarImgUrl = viewModel.getCarImgUrl();
                } else {
                    viewModelCarImgUrl = null;
                }
                // Registering under id 0 makes later changes to this LiveData call
                // onChangeViewModelCarImgUrl; passing null drops any earlier registration for that
                // id.
                updateLiveDataRegistration(0, viewModelCarImgUrl);
                if (viewModelCarImgUrl != null) {
                    viewModelCarImgUrlValue = (String) viewModelCarImgUrl.getValue();
                } else {
                    viewModelCarImgUrlValue = null;
                }
            } else {
                viewModelCarImgUrlValue = null;
            }
            long firstNameErrorFlags = dirtyFlags & 0x838L;
            if (firstNameErrorFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsFirstNameError = viewModel.getIsFirstNameError();
                } else {
                    viewModelIsFirstNameError = false;
                }
                if (firstNameErrorFlags != 0L) {
                    // Sets 2097152 (0x200000) when the first name is in error, another bit tested
                    // before wasError is read.
                    dirtyFlags |= viewModelIsFirstNameError ? 2097152L : 1048576L;
                }
            } else {
                viewModelIsFirstNameError = false;
            }
            if ((dirtyFlags & 0x80aL) != 0L) {
                LiveData viewModelCarModel;
                if (viewModel != null) {
                    viewModelCarModel = viewModel.getCarModel();
                } else {
                    viewModelCarModel = null;
                }
                updateLiveDataRegistration(1, viewModelCarModel);
                String viewModelCarModelValue = viewModelCarModel != null ? (String) viewModelCarModel.getValue() : null;
                // The car model value fills the RegisterInterestDescription string; if the
                // LiveData or its value is null, null is passed as the format argument.
                subtitle = String.format(subtitleText.getResources()
                        .getString(app.minodex.lexus.com.minodex.R.string.RegisterInterestDescription), viewModelCarModelValue);
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x908L) != 0L && viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            } else {
                viewModelLastName = null;
            }
            viewModelFirstName = (dirtyFlags & 0x848L) != 0L && viewModel != null ? viewModel.getFirstName() : null;
            if ((dirtyFlags & 0x80cL) != 0L) {
                LiveData viewModelShowProgress;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.isShowProgress();
                } else {
                    viewModelShowProgress = null;
                }
                updateLiveDataRegistration(2, viewModelShowProgress);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsShowProgress = ViewDataBinding.safeUnbox(
                        viewModelShowProgress != null ? (Boolean) viewModelShowProgress.getValue() : null);
            } else {
                viewModelIsShowProgress = false;
            }
            long emailErrorFlags = dirtyFlags & 0xa28L;
            if (emailErrorFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsEmailError = viewModel.getIsEmailError();
                } else {
                    viewModelIsEmailError = false;
                }
                if (emailErrorFlags != 0L) {
                    // Sets 8192 (0x2000) when the email is in error, the third bit tested before
                    // wasError is read.
                    dirtyFlags |= viewModelIsEmailError ? 8192L : 4096L;
                }
            } else {
                viewModelIsEmailError = false;
            }
        } else {
            // None of these defaults reach a view, because every view update below needs a bit
            // from the same masks that gate these reads.
            viewModelIsShowProgress = false;
            viewModelIsLastNameError = false;
            viewModelIsFirstNameError = false;
            viewModelIsEmailError = false;
            viewModelEmail = null;
            subtitle = null;
            viewModelLastName = null;
            viewModelFirstName = null;
            viewModelCarImgUrlValue = null;
        }

        // wasError is only read when one of the error flags is set
        boolean viewModelWasError;
        // Example: isEmailError true sets 0x2000 above, so wasError is fetched; if all three error
        // getters return false, none of the tested bits is set and wasError stays false, which
        // gives the same outcome since each error needs both flags.
        if ((dirtyFlags & 0x2000202000L) != 0L && viewModel != null) {
            viewModelWasError = viewModel.getWasError();
        } else {
            viewModelWasError = false;
        }

        long emailBindingFlags = dirtyFlags & 0xa28L;
        int emailLabelColor;
        String emailLabel;
        Drawable emailErrorIcon;
        Drawable emailBackground;
        if (emailBindingFlags != 0L) {
            boolean showEmailError;
            // An email error is shown only when isEmailError and wasError are both true. Example:
            // isEmailError true but wasError false keeps the FormFieldEmail label, dark colour,
            // selector background and no end icon.
            if (viewModelIsEmailError) {
                showEmailError = viewModelWasError;
            } else {
                showEmailError = false;
            }
            if (emailBindingFlags != 0L) {
                long flags;
                long extraFlag;
                if (showEmailError) {
                    flags = dirtyFlags | 0x8000000L | 0x200000000L | 0x800000000L;
                    extraFlag = 2199023255552L;
                } else {
                    flags = dirtyFlags | 0x4000000L | 0x100000000L | 0x400000000L;
                    extraFlag = 1099511627776L;
                }
                dirtyFlags = flags | extraFlag;
            }
            TextView emailLabelView = this.tvHintEmailAddress;
            emailLabelColor = showEmailError
                    ? ViewDataBinding.getColorFromResource(emailLabelView, app.minodex.lexus.com.minodex.R.color.colorRed)
                    : ViewDataBinding.getColorFromResource(emailLabelView, app.minodex.lexus.com.minodex.R.color.colorDark);
            emailLabel = showEmailError ? this.tvHintEmailAddress.getResources()
                    .getString(app.minodex.lexus.com.minodex.R.string.OnboardingErrorEmailInvalid)
                    : this.tvHintEmailAddress.getResources().getString(app.minodex.lexus.com.minodex.R.string.FormFieldEmail);
            // A null drawable clears the end icon, so a field that leaves the error state also
            // loses its icon.
            emailErrorIcon = showEmailError
                    ? AppCompatResources.getDrawable(edtEmailAddress.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error)
                    : null;
            Context context = edtEmailAddress.getContext();
            emailBackground = showEmailError
                    ? AppCompatResources.getDrawable(context, app.minodex.lexus.com.minodex.R.drawable.bg_edt_error)
                    : AppCompatResources.getDrawable(context, app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
        } else {
            emailLabel = null;
            emailErrorIcon = null;
            emailBackground = null;
            emailLabelColor = 0;
        }

        long firstNameBindingFlags = dirtyFlags & 0x838L;
        Drawable firstNameBackground;
        Drawable firstNameErrorIcon;
        int firstNameLabelColor;
        String firstNameLabel;
        if (firstNameBindingFlags != 0L) {
            boolean showFirstNameError;
            // Same rule as for email: both isFirstNameError and wasError must be true for the
            // error styling.
            if (viewModelIsFirstNameError) {
                showFirstNameError = viewModelWasError;
            } else {
                showFirstNameError = false;
            }
            if (firstNameBindingFlags != 0L) {
                long flags;
                long extraFlag;
                if (showFirstNameError) {
                    flags = dirtyFlags | 0x80000L | 0x800000L | 0x2000000L;
                    extraFlag = 536870912L;
                } else {
                    flags = dirtyFlags | 0x40000L | 0x400000L | 0x1000000L;
                    extraFlag = 268435456L;
                }
                dirtyFlags = flags | extraFlag;
            }
            firstNameErrorIcon = showFirstNameError
                    ? AppCompatResources.getDrawable(this.edtFirstName.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error)
                    : null;
            if (showFirstNameError) {
                firstNameLabelColor = ViewDataBinding.getColorFromResource(tvHintFirstName, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                firstNameLabelColor = ViewDataBinding.getColorFromResource(tvHintFirstName, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
            Context context;
            int backgroundId;
            if (showFirstNameError) {
                context = this.edtFirstName.getContext();
                backgroundId = app.minodex.lexus.com.minodex.R.drawable.bg_edt_error;
            } else {
                context = this.edtFirstName.getContext();
                backgroundId = app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector;
            }
            firstNameBackground = AppCompatResources.getDrawable(context, backgroundId);
            firstNameLabel = tvHintFirstName.getResources()
                    .getString(showFirstNameError ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorFirstNameMissing
                    : app.minodex.lexus.com.minodex.R.string.FormFieldFirstName);
        } else {
            firstNameBackground = null;
            firstNameLabel = null;
            firstNameErrorIcon = null;
            firstNameLabelColor = 0;
        }

        long lastNameBindingFlags = dirtyFlags & 0x8a8L;
        int lastNameLabelColor;
        Drawable lastNameBackground;
        Drawable lastNameErrorIcon;
        String lastNameLabel;
        if (lastNameBindingFlags != 0L) {
            // from here on viewModelWasError tells whether the last name error is shown
            if (!viewModelIsLastNameError) {
                // This overwrite has to stay after the email and first name sections, which still
                // read the original wasError value.
                viewModelWasError = false;
            }
            if (lastNameBindingFlags != 0L) {
                long flags;
                long extraFlag;
                if (viewModelWasError) {
                    flags = dirtyFlags | 0x8000L | 0x20000L | 0x80000000L;
                    extraFlag = 549755813888L;
                } else {
                    flags = dirtyFlags | 0x4000L | 0x10000L | 0x40000000L;
                    extraFlag = 274877906944L;
                }
                dirtyFlags = flags | extraFlag;
            }
            lastNameLabel = this.tvHintLastName.getResources()
                    .getString(viewModelWasError ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorLastNameMissing
                    : app.minodex.lexus.com.minodex.R.string.FormFieldLastName);
            if (viewModelWasError) {
                lastNameLabelColor = ViewDataBinding.getColorFromResource(this.tvHintLastName, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                lastNameLabelColor = ViewDataBinding.getColorFromResource(this.tvHintLastName, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
            if (viewModelWasError) {
                lastNameErrorIcon = AppCompatResources.getDrawable(edtLastName.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                lastNameErrorIcon = null;
            }
            if (viewModelWasError) {
                lastNameBackground = AppCompatResources.getDrawable(edtLastName.getContext(), app.minodex.lexus.com.minodex.R.drawable.bg_edt_error);
            } else {
                lastNameBackground = AppCompatResources.getDrawable(edtLastName.getContext(), app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            }
        } else {
            lastNameLabel = null;
            lastNameBackground = null;
            lastNameErrorIcon = null;
            lastNameLabelColor = 0;
        }

        // batch bindings
            if ((dirtyFlags & 0xa28L) != 0L) {
                // Each view below is written only when its mask shares a bit with dirtyFlags.
                // Example: a firstName notification sets 0x40, and of these masks only 0x848
                // contains it, so just edtFirstName's text is replaced.
                this.edtEmailAddress.setBackground(emailBackground);
                TextViewBindingAdapter.setDrawableEnd(this.edtEmailAddress, emailErrorIcon);
                TextViewBindingAdapter.setText(this.tvHintEmailAddress, emailLabel);
                this.tvHintEmailAddress.setTextColor(emailLabelColor);
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                // A full rebind with no view model writes null here.
                TextViewBindingAdapter.setText(this.edtEmailAddress, viewModelEmail);
            }
            if ((0x800L & dirtyFlags) != 0L) {
                // The watchers are attached only when bit 0x800 is set, which invalidateAll does;
                // each calls its listener below after its field's text changes.
                TextViewBindingAdapter.setTextWatcher(this.edtEmailAddress, null, null, null,
                        emailEditTextAndroidDataBindingInverseBindingListener);
                TextViewBindingAdapter.setTextWatcher(this.edtFirstName, null, null, null,
                        firstNameEditTextAndroidDataBindingInverseBindingListener);
                TextViewBindingAdapter.setTextWatcher(this.edtLastName, null, null, null,
                        lastNameEditTextAndroidDataBindingInverseBindingListener);
            }
            // tvHintFirstName is the first name label and edtFirstName the first name input.
            if ((dirtyFlags & 0x838L) != 0L) {
                this.edtFirstName.setBackground(firstNameBackground);
                TextViewBindingAdapter.setDrawableEnd(this.edtFirstName, firstNameErrorIcon);
                TextViewBindingAdapter.setText(this.tvHintFirstName, firstNameLabel);
                this.tvHintFirstName.setTextColor(firstNameLabelColor);
            }
            if ((0x848L & dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(this.edtFirstName, viewModelFirstName);
            }
            // tvHintLastName is the last name label and edtLastName the last name input.
            if ((dirtyFlags & 0x8a8L) != 0L) {
                this.edtLastName.setBackground(lastNameBackground);
                TextViewBindingAdapter.setDrawableEnd(this.edtLastName, lastNameErrorIcon);
                TextViewBindingAdapter.setText(this.tvHintLastName, lastNameLabel);
                this.tvHintLastName.setTextColor(lastNameLabelColor);
            }
            if ((0x908L & dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(this.edtLastName, viewModelLastName);
            }
            if ((0x809L & dirtyFlags) != 0L) {
                // A null URL is still passed on, so clearing the LiveData or the view model is
                // forwarded to loadImage rather than skipped.
                ViewBindingAdaptersKt.loadImage(this.closeImage, viewModelCarImgUrlValue, false, false, null);
            }
            if ((0x80cL & dirtyFlags) != 0L) {
                // Runs on bits 0x4, 0x8 or 0x800: a progress change, a new view model or a full
                // rebind.
                ViewBindingAdaptersKt.setVisible(this.divider, viewModelIsShowProgress);
            }
            if ((dirtyFlags & 0x80aL) != 0L) {
                // The subtitle is always a formatted, non-null string when this runs, because it
                // is only null when mask 0x80a is unset.
                TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            }
    }

    // Inverse bindings: write the edited text back to the view model
    public InverseBindingListener emailEditTextAndroidDataBindingInverseBindingListener = new InverseBindingListener() {
        // The view model is read at call time, so an edit goes to whichever view model is current,
        // not the one set when the watcher was attached.
        @Override
        public void onChange() {
            // This runs when edtEmailAddress's text changes. If no view model is set, the edit is
            // dropped.
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtEmailAddress);
            ComingSoonDialogViewModel viewModel = ComingSoonDialogBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, passing the first name field's text to setFirstName.
     */
    public InverseBindingListener firstNameEditTextAndroidDataBindingInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs when edtFirstName's text changes and writes it to the first name. If no
            // view model is set, the edit is dropped.
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtFirstName);
            ComingSoonDialogViewModel viewModel = ComingSoonDialogBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern, passing the last name field's text to setLastName; like the other two, it is
     * only attached during a full rebind.
     */
    public InverseBindingListener lastNameEditTextAndroidDataBindingInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs when edtLastName's text changes and writes it to the last name. If no
            // view model is set, the edit is dropped.
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtLastName);
            ComingSoonDialogViewModel viewModel = ComingSoonDialogBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((String) (callbackArg0)));
            }
        }
    };
}
