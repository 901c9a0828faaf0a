/*
 * Two-way binds an address form to an UpdateAddressViewModel: six edit texts show the model's
 * address fields and six inverse listeners push typed text back through its setters. setVariable
 * registers the model as observed slot 0; its property changes then reach onFieldChange, which
 * turns each listed field id into one bit of dirtyFlags, while invalidateAll sets bit 0x2000 for a
 * full rebind. executeBindings snapshots and clears those bits, rereads only the flagged
 * properties, styles four fields as errors when they are blank and the model's error flag is set,
 * and writes texts, colors, backgrounds and icons. Clicks reach the model through PositionRunnable
 * callbacks and onPosition.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel;

import app.ui.listener.PositionRunnable;
import kotlin.text.StringsKt;
import profile.details.ViewExtensionsKt;

public class UpdateAddressBinding3 extends AbstractUpdateAddressBinding implements PositionRunnable.PositionCallback {

    /**
     * Slots 14 to 26 of the mapBindings array are found by view id; slot 0 is the root, and slots
     * 1 to 13 are filled from the views' binding tags, which the constructor clears afterwards,
     * giving the 27 slots requested below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_back, 14);
        viewIdMap.put(R.id.tv_title, 15);
        viewIdMap.put(R.id.guideline, 16);
        viewIdMap.put(R.id.guideline2, 17);
        viewIdMap.put(R.id.tv_sub_title, 18);
        viewIdMap.put(R.id.edt_address_line_1_layout, 19);
        viewIdMap.put(R.id.tv_label_address_line_2, 20);
        viewIdMap.put(R.id.edt_address_line_2_layout, 21);
        viewIdMap.put(R.id.edt_city_layout, 22);
        viewIdMap.put(R.id.textView49, 23);
        viewIdMap.put(R.id.edt_state_layout, 24);
        viewIdMap.put(R.id.edt_postcode_layout, 25);
        viewIdMap.put(R.id.edt_country_layout, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelAddressLine1 = TextViewBindingAdapter.getTextString(mLine1Input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLine1(((java.lang.String) (viewModelAddressLine1)));
            }
        }
    };
    /**
     * Same pattern for mLine2Input, feeding setAddressLine2.
     */
    public InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelAddressLine2 = TextViewBindingAdapter.getTextString(mLine2Input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLine2(((java.lang.String) (viewModelAddressLine2)));
            }
        }
    };
    /**
     * Same pattern for mCityInput, feeding setCity.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelCity = TextViewBindingAdapter.getTextString(mCityInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCity(((java.lang.String) (viewModelCity)));
            }
        }
    };
    /**
     * Reads mCountyInput and passes its text to setCountry; executeBindings fills this same input
     * from getCountry, so the field round-trips through one property.
     */
    public InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelCountry = TextViewBindingAdapter.getTextString(mCountyInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCountry(((java.lang.String) (viewModelCountry)));
            }
        }
    };
    /**
     * Same pattern for mPostcodeInput, feeding setPostcode.
     */
    public InverseBindingListener postcodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelPostcode = TextViewBindingAdapter.getTextString(mPostcodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPostcode(((java.lang.String) (viewModelPostcode)));
            }
        }
    };
    /**
     * Reads mCountryInput and passes its text to setState; executeBindings fills this same input
     * from getState, matching the pair.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelState = TextViewBindingAdapter.getTextString(mCountryInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setState(((java.lang.String) (viewModelState)));
            }
        }
    };
    /**
     * Bits 0x1 to 0x1000 mark model changes (0x1 for a new model or field id 0), 0x2000 marks a
     * full rebind; mask 0x3fff covers all fourteen. Reads and writes happen under the instance
     * lock.
     */
    public long dirtyFlags;
    /**
     * Each PositionRunnable carries the id onPosition switches on: 3 for this one, 1 and 2 for the
     * two toggles below.
     */
    public final Runnable mCallbackOnClick;
    public final Runnable mCallbackToggleOn;
    public final Runnable mCallbackToggleOff;

    public UpdateAddressBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the view array: the root in slot 0 plus 26 child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private UpdateAddressBinding3(DataBindingComponent bindingComponent, View root, Object[] map) {
        // The 1 is the number of observed-object slots, used by updateRegistration(0, ...) in
        // setVariable.
        super(bindingComponent, root, 1
                , (TextInputLayout) map[19]
                , (TextInputLayout) map[21]
                , (TextInputLayout) map[22]
                , (TextInputLayout) map[26]
                , (TextInputLayout) map[25]
                , (TextInputLayout) map[24]
                , (AppCompatEditText) map[4]
                , (AppCompatEditText) map[5]
                , (AppCompatEditText) map[7]
                , (AppCompatEditText) map[12]
                , (AppCompatEditText) map[10]
                , (AppCompatEditText) map[8]
                , (Guideline) map[16]
                , (Guideline) map[17]
                , (ImageView) map[14]
                , (TextView) map[6]
                , (TextView) map[23]
                , (TextView) map[11]
                , (TextView) map[1]
                , (TextView) map[3]
                , (TextView) map[20]
                , (TextView) map[9]
                , (TextView) map[18]
                , (TextView) map[15]
                , (TextView) map[13]
                , (TextView) map[2]
        );
        // All bits set until invalidateAll at the end of the constructor replaces them with the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // These views were located through their binding tags; clearing the tags once found leaves
        // them free.
        this.mLine1Input.setTag(null);
        this.mLine2Input.setTag(null);
        this.mCityInput.setTag(null);
        this.mCountyInput.setTag(null);
        this.mPostcodeInput.setTag(null);
        this.mCountryInput.setTag(null);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mFooterView.setTag(null);
        this.mErrorView.setTag(null);
        this.mLabelView.setTag(null);
        this.mActionView.setTag(null);
        this.mSaveLabelView.setTag(null);
        // Stores this binding on the root under the data binding id so the library can retrieve it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll requests the first pass, which attaches them as click
        // handlers.
        this.mCallbackOnClick = new PositionRunnable(this, 3);
        this.mCallbackToggleOn = new PositionRunnable(this, 1);
        this.mCallbackToggleOff = new PositionRunnable(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every property mask of executeBindings and is the only bit that
                // attaches the text watchers and click handlers, so the next pass redraws the
                // whole form and wires its listeners. Assigning instead of OR-ing drops pending
                // bits, which 0x2000 already covers.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the id of the view model variable
        if (93 == variableId) {
            // Another type passed under this id fails the cast with ClassCastException; null is
            // accepted and leaves the form without a model.
            UpdateAddressViewModel viewModel = (UpdateAddressViewModel) variable;
            // Moves observation to the new model under slot 0, so its property changes arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is in every property mask of executeBindings, so a new model redraws all
                // fields; it is not bit 0x2000, so watchers and click handlers are not attached
                // again.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            // Schedules the pass that consumes bit 0x1.
            super.requestRebind();
        }
        else {
            // Unknown ids return false so the caller can tell nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // A true result below makes the data binding base class schedule a rebind.
        UpdateAddressViewModel viewModel = (UpdateAddressViewModel) object;
        // each observed field id marks the bindings that read it as dirty
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unlisted field ids trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean truePostcode = false;
        boolean trueCity = false;
        boolean trueCountry = false;
        boolean trueAddressLine1 = false;
        boolean viewModelStateIsHome = false;
        java.lang.String viewModelState = null;
        Drawable viewModelStateIsHomeBgRectBorderedGray1dpViewModelBgRectBorderedGray1dp = null;
        Drawable viewModelStateIsHomeFalseViewModelBgRectBorderedGray1dp = null;
        java.lang.String viewModelPostcode = null;
        java.lang.String viewModelAddressLine1 = null;
        java.lang.String viewModelAddressLine2 = null;
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelCity = null;
        boolean viewModelWasErrorBinding = false;
        boolean viewModelWasErrorCountry = false;
        boolean viewModelWasErrorCity = false;
        boolean viewModelWasErrorPostcode = false;
        boolean viewModelWasErrorAddressLine1 = false;
        java.lang.String viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableIcInputErrorMCountyInputGetContextGetDrawableRDrawableEmpty = null;
        Drawable viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNull = null;
        int viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNullTitleViewGetContext = 0;
        Drawable viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableBgEdtErrorMCountyInputGetContextGetDrawableRDrawableBgEdtSelector = null;
        int viewModelWasErrorPostcodeMLabelViewGetContextGetColorRColorRedMLabelViewGetContextGetColorRColorDark = 0;
        Drawable viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableBgEdtErrorMPostcodeInputGetContextGetDrawableRDrawableBgEdtSelector = null;
        Drawable viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableIcInputError = null;
        java.lang.String viewModelWasErrorPostcodeMLabelViewGetResourcesGetStringRStringAddressMissingPostcodeMLabelViewGetResourcesGetStringRStringAddressFieldPostcodeTitle = null;
        int viewModelWasErrorCityTitleViewGetContextGetColorRColorRedTitleViewGetContextGetColorRColorDark = 0;
        Drawable viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableBgEdtErrorMCityInputGetContextGetDrawableRDrawableBgEdtSelector = null;
        Drawable viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableIcInputError = null;
        java.lang.String viewModelCityJavaLangStringViewTitleViewGetResourcesGetStringRStringAddressFieldCityTitleViewTitleViewGetResourcesGetStringRStringAddressMissingCity = null;
        Drawable viewModelWasErrorAddressLine1AndroidGraphicsDrawableDrawableNull = null;
        java.lang.String viewModelWasErrorAddressLine1ViewSubtitleViewGetResourcesGetStringRStringAddressMissingLine1ViewSubtitleViewGetResourcesGetStringRStringAddressFieldLine1Title = null;
        int viewModelWasErrorAddressLine1ViewSubtitleViewGetContextGetColorRColorRedViewSubtitleViewGetContextGetColorRColorDark = 0;
        Drawable viewModelWasErrorAddressLine1MLine1InputGetContextGetDrawableRDrawableBgEdtErrorMLine1InputGetContextGetDrawableRDrawableBgEdtSelector = null;
        // Read once so the whole pass uses one model; with a null model every read below is
        // skipped, leaving texts null and booleans false, so every field is written with null text
        // and its normal, non-error style.
        UpdateAddressViewModel viewModel = mViewModel;

        // 0x3fff is bits 0x1 to 0x2000, every bit setVariable, onFieldChange or invalidateAll can
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {

                if ((dirtyFlags & 0x2101L) != 0) {

                        // Without a model viewModelState stays null and mCountryInput gets null
                        // text at the apply stage.
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                }
                if ((dirtyFlags & 0x2003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stateIsHome
                            viewModelStateIsHome = viewModel.getStateIsHome();
                        }
                    // The high bits OR-ed into the local copy here and in the blocks below record
                    // the branch taken; of them, only the four blank-result bits are tested later,
                    // by the error-flag mask.
                    if((dirtyFlags & 0x2003L) != 0) {
                        if(viewModelStateIsHome) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 137438953472L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 68719476736L;
                        }
                    }

                        // Exactly one of the two views gets the gray bordered background and the
                        // other none: true borders mFooterView, false borders mSaveLabelView.
                        if(viewModelStateIsHome) {
                                    viewModelStateIsHomeBgRectBorderedGray1dpViewModelBgRectBorderedGray1dp = AppCompatResources.getDrawable(mFooterView.getContext(), R.drawable.bg_rect_bordered_gray_1dp);
                        }
                        else {
                                    viewModelStateIsHomeBgRectBorderedGray1dpViewModelBgRectBorderedGray1dp = null;
                        }

                        if((!viewModelStateIsHome)) {
                                    viewModelStateIsHomeFalseViewModelBgRectBorderedGray1dp = AppCompatResources.getDrawable(mSaveLabelView.getContext(), R.drawable.bg_rect_bordered_gray_1dp);
                        }
                        else {
                                    viewModelStateIsHomeFalseViewModelBgRectBorderedGray1dp = null;
                        }
                }
                if ((dirtyFlags & 0x2209L) != 0) {

                        if (viewModel != null) {
                            // Whitespace counts as blank, e.g. "  " gives true, so such a postcode
                            // can take the error style.
                            truePostcode = StringsKt.isBlank(viewModel.getPostcode());
                        }
                    if((dirtyFlags & 0x2209L) != 0) {
                        if(truePostcode) {
                                // 8388608 is 2^23, one of the bits the error-flag mask tests; the
                                // filled branch sets 2^22, which it does not.
                                dirtyFlags |= 8388608L;
                        }
                        else {
                                dirtyFlags |= 4194304L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2049L) != 0) {

                        if (viewModel != null) {
                            trueCity = StringsKt.isBlank(viewModel.getCity());
                        }
                    if((dirtyFlags & 0x2049L) != 0) {
                        if(trueCity) {
                                // 8796093022208 is 2^43, tested by the error-flag mask;
                                // 4398046511104 (2^42) is not.
                                dirtyFlags |= 8796093022208L;
                        }
                        else {
                                dirtyFlags |= 4398046511104L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2809L) != 0) {

                        if (viewModel != null) {
                            trueCountry = StringsKt.isBlank(viewModel.getCountry());
                        }
                    if((dirtyFlags & 0x2809L) != 0) {
                        if(trueCountry) {
                                // 131072 is 2^17, tested by the error-flag mask; 65536 (2^16) is
                                // not.
                                dirtyFlags |= 131072L;
                        }
                        else {
                                dirtyFlags |= 65536L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.postcode
                            viewModelPostcode = viewModel.getPostcode();
                        }
                }
                if ((dirtyFlags & 0x2011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressLine1
                            viewModelAddressLine1 = viewModel.getAddressLine1();
                        }
                }
                if ((dirtyFlags & 0x200dL) != 0) {

                        if (viewModel != null) {
                            trueAddressLine1 = StringsKt.isBlank(viewModel.getAddressLine1());
                        }
                    if((dirtyFlags & 0x200dL) != 0) {
                        if(trueAddressLine1) {
                                // 9007199254740992 is 2^53, tested by the error-flag mask;
                                // 4503599627370496 (2^52) is not.
                                dirtyFlags |= 9007199254740992L;
                        }
                        else {
                                dirtyFlags |= 4503599627370496L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressLine2
                            viewModelAddressLine2 = viewModel.getAddressLine2();
                        }
                }
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.country
                            viewModelCountry = viewModel.getCountry();
                        }
                }
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                }
        }
        // the error state is only read when one of the checked fields is flagged
        if ((dirtyFlags & 0x20080000820000L) != 0) {

                // The mask combines 2^17, 2^23, 2^43 and 2^53, set above when country, postcode,
                // city or first line is blank. Example: only the city blank sets 2^43, so
                // getWasError is read; with all four filled, 2^16, 2^22, 2^42 and 2^52 miss the
                // mask and the flag stays false. A pass that ran no blank check, such as one for
                // bit 0x10 alone, skips this read too.
                if (viewModel != null) {
                    // read viewModel.wasError
                    viewModelWasErrorBinding = (java.lang.Boolean) viewModel.getWasError();
                }
        }
        // Country error style requires country blank and the error flag: country "" with the flag
        // true picks the missing-country text, red, bg_edt_error and ic_input_error; a filled
        // country keeps the normal style even with the flag true.
        if ((dirtyFlags & 0x2809L) != 0) {

                if (trueCountry) {
                    viewModelWasErrorCountry = viewModelWasErrorBinding;
                }
            if((dirtyFlags & 0x2809L) != 0) {
                if(viewModelWasErrorCountry) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 36028797018963968L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 18014398509481984L;
                }
            }

                // The country's label text and color go to mSubtitleView, its background and end
                // icon to mCountyInput.
                if(viewModelWasErrorCountry) {
                            viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableIcInputErrorMCountyInputGetContextGetDrawableRDrawableEmpty = mSubtitleView.getResources().getString(R.string.AddressMissingCountry);
                }
                else {
                            viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableIcInputErrorMCountyInputGetContextGetDrawableRDrawableEmpty = mSubtitleView.getResources().getString(R.string.AddressFieldCountryTitle);
                }
                if(viewModelWasErrorCountry) {
                            viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNull = AppCompatResources.getDrawable(mCountyInput.getContext(), R.drawable.ic_input_error);
                }
                else {
                            viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNull = null;
                }
                if(viewModelWasErrorCountry) {
                            viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNullTitleViewGetContext = getColorFromResource(mSubtitleView, R.color.colorRed);
                }
                else {
                            viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNullTitleViewGetContext = getColorFromResource(mSubtitleView, R.color.colorDark);
                }
                if(viewModelWasErrorCountry) {
                            viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableBgEdtErrorMCountyInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mCountyInput.getContext(), R.drawable.bg_edt_error);
                }
                else {
                            viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableBgEdtErrorMCountyInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mCountyInput.getContext(), R.drawable.bg_edt_selector);
                }
        }
        // Same rule for the postcode, with label mLabelView and input mPostcodeInput.
        if ((dirtyFlags & 0x2209L) != 0) {

                if (truePostcode) {
                    viewModelWasErrorPostcode = viewModelWasErrorBinding;
                }
            if((dirtyFlags & 0x2209L) != 0) {
                if(viewModelWasErrorPostcode) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 35184372088832L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 17592186044416L;
                }
            }

                if(viewModelWasErrorPostcode) {
                            viewModelWasErrorPostcodeMLabelViewGetContextGetColorRColorRedMLabelViewGetContextGetColorRColorDark = getColorFromResource(mLabelView, R.color.colorRed);
                }
                else {
                            viewModelWasErrorPostcodeMLabelViewGetContextGetColorRColorRedMLabelViewGetContextGetColorRColorDark = getColorFromResource(mLabelView, R.color.colorDark);
                }
                if(viewModelWasErrorPostcode) {
                            viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableBgEdtErrorMPostcodeInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mPostcodeInput.getContext(), R.drawable.bg_edt_error);
                }
                else {
                            viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableBgEdtErrorMPostcodeInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mPostcodeInput.getContext(), R.drawable.bg_edt_selector);
                }
                if(viewModelWasErrorPostcode) {
                            viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableIcInputError = AppCompatResources.getDrawable(mPostcodeInput.getContext(), R.drawable.ic_input_error);
                }
                else {
                            // A null end drawable removes the error icon once the field is no
                            // longer in error.
                            viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableIcInputError = null;
                }
                if(viewModelWasErrorPostcode) {
                            viewModelWasErrorPostcodeMLabelViewGetResourcesGetStringRStringAddressMissingPostcodeMLabelViewGetResourcesGetStringRStringAddressFieldPostcodeTitle = mLabelView.getResources().getString(R.string.AddressMissingPostcode);
                }
                else {
                            viewModelWasErrorPostcodeMLabelViewGetResourcesGetStringRStringAddressMissingPostcodeMLabelViewGetResourcesGetStringRStringAddressFieldPostcodeTitle = mLabelView.getResources().getString(R.string.AddressFieldPostcodeTitle);
                }
        }
        // Same rule for the city, with label mTitleView and input mCityInput.
        if ((dirtyFlags & 0x2049L) != 0) {

                if (trueCity) {
                    viewModelWasErrorCity = viewModelWasErrorBinding;
                }
            if((dirtyFlags & 0x2049L) != 0) {
                if(viewModelWasErrorCity) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 144115188075855872L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 72057594037927936L;
                }
            }

                if(viewModelWasErrorCity) {
                            viewModelWasErrorCityTitleViewGetContextGetColorRColorRedTitleViewGetContextGetColorRColorDark = getColorFromResource(mTitleView, R.color.colorRed);
                }
                else {
                            viewModelWasErrorCityTitleViewGetContextGetColorRColorRedTitleViewGetContextGetColorRColorDark = getColorFromResource(mTitleView, R.color.colorDark);
                }
                if(viewModelWasErrorCity) {
                            viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableBgEdtErrorMCityInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mCityInput.getContext(), R.drawable.bg_edt_error);
                }
                else {
                            viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableBgEdtErrorMCityInputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mCityInput.getContext(), R.drawable.bg_edt_selector);
                }
                if(viewModelWasErrorCity) {
                            viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableIcInputError = AppCompatResources.getDrawable(mCityInput.getContext(), R.drawable.ic_input_error);
                }
                else {
                            viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableIcInputError = null;
                }
                if(viewModelWasErrorCity) {
                            viewModelCityJavaLangStringViewTitleViewGetResourcesGetStringRStringAddressFieldCityTitleViewTitleViewGetResourcesGetStringRStringAddressMissingCity = mTitleView.getResources().getString(R.string.AddressMissingCity);
                }
                else {
                            viewModelCityJavaLangStringViewTitleViewGetResourcesGetStringRStringAddressFieldCityTitleViewTitleViewGetResourcesGetStringRStringAddressMissingCity = mTitleView.getResources().getString(R.string.AddressFieldCityTitle);
                }
        }
        // Same rule for the first address line, with label mErrorView and input mLine1Input.
        if ((dirtyFlags & 0x200dL) != 0) {

                if (trueAddressLine1) {
                    viewModelWasErrorAddressLine1 = viewModelWasErrorBinding;
                }
            if((dirtyFlags & 0x200dL) != 0) {
                if(viewModelWasErrorAddressLine1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 562949953421312L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 281474976710656L;
                }
            }

                if(viewModelWasErrorAddressLine1) {
                            viewModelWasErrorAddressLine1AndroidGraphicsDrawableDrawableNull = AppCompatResources.getDrawable(mLine1Input.getContext(), R.drawable.ic_input_error);
                }
                else {
                            viewModelWasErrorAddressLine1AndroidGraphicsDrawableDrawableNull = null;
                }
                if(viewModelWasErrorAddressLine1) {
                            viewModelWasErrorAddressLine1ViewSubtitleViewGetResourcesGetStringRStringAddressMissingLine1ViewSubtitleViewGetResourcesGetStringRStringAddressFieldLine1Title = mErrorView.getResources().getString(R.string.AddressMissingLine1);
                }
                else {
                            viewModelWasErrorAddressLine1ViewSubtitleViewGetResourcesGetStringRStringAddressMissingLine1ViewSubtitleViewGetResourcesGetStringRStringAddressFieldLine1Title = mErrorView.getResources().getString(R.string.AddressFieldLine1Title);
                }
                if(viewModelWasErrorAddressLine1) {
                            viewModelWasErrorAddressLine1ViewSubtitleViewGetContextGetColorRColorRedViewSubtitleViewGetContextGetColorRColorDark = getColorFromResource(mErrorView, R.color.colorRed);
                }
                else {
                            viewModelWasErrorAddressLine1ViewSubtitleViewGetContextGetColorRColorRedViewSubtitleViewGetContextGetColorRColorDark = getColorFromResource(mErrorView, R.color.colorDark);
                }
                if(viewModelWasErrorAddressLine1) {
                            viewModelWasErrorAddressLine1MLine1InputGetContextGetDrawableRDrawableBgEdtErrorMLine1InputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mLine1Input.getContext(), R.drawable.bg_edt_error);
                }
                else {
                            viewModelWasErrorAddressLine1MLine1InputGetContextGetDrawableRDrawableBgEdtErrorMLine1InputGetContextGetDrawableRDrawableBgEdtSelector = AppCompatResources.getDrawable(mLine1Input.getContext(), R.drawable.bg_edt_selector);
                }
        }

        // Apply stage: each block reuses the mask that computed its values, so a view is only
        // touched when its values were recomputed in this pass.
        if ((dirtyFlags & 0x200dL) != 0) {
                this.mLine1Input.setBackground(viewModelWasErrorAddressLine1MLine1InputGetContextGetDrawableRDrawableBgEdtErrorMLine1InputGetContextGetDrawableRDrawableBgEdtSelector);
                TextViewBindingAdapter.setDrawableEnd(this.mLine1Input, viewModelWasErrorAddressLine1AndroidGraphicsDrawableDrawableNull);
                TextViewBindingAdapter.setText(this.mErrorView, viewModelWasErrorAddressLine1ViewSubtitleViewGetResourcesGetStringRStringAddressMissingLine1ViewSubtitleViewGetResourcesGetStringRStringAddressFieldLine1Title);
                this.mErrorView.setTextColor(viewModelWasErrorAddressLine1ViewSubtitleViewGetContextGetColorRColorRedViewSubtitleViewGetContextGetColorRColorDark);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                // The text is rewritten only for bits 0x1, 0x10 or 0x2000, never for error-style
                // bits 0x4 or 0x8.
                TextViewBindingAdapter.setText(this.mLine1Input, viewModelAddressLine1);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Only the full-rebind bit attaches the watchers, so they are added on passes
                // after invalidateAll rather than on every property change; the last argument is
                // the inverse listener called when the text changes.
                TextViewBindingAdapter.setTextWatcher(this.mLine1Input, null, null, null, addressLine1Listener);
                TextViewBindingAdapter.setTextWatcher(this.mLine2Input, null, null, null, addressLine2Listener);
                TextViewBindingAdapter.setTextWatcher(this.mCityInput, null, null, null, cityListener);
                TextViewBindingAdapter.setTextWatcher(this.mCountyInput, null, null, null, stateListener);
                TextViewBindingAdapter.setTextWatcher(this.mPostcodeInput, null, null, null, postcodeListener);
                TextViewBindingAdapter.setTextWatcher(this.mCountryInput, null, null, null, countryListener);
                // Footer runs callback 1 (stateIsHome true), action view runs 3
                // (onUpdateAddressClick), save label runs 2 (stateIsHome false).
                ViewExtensionsKt.setOnClick(this.mFooterView, this.mCallbackToggleOn);
                ViewExtensionsKt.setOnClick(this.mActionView, this.mCallbackOnClick);
                ViewExtensionsKt.setOnClick(this.mSaveLabelView, this.mCallbackToggleOff);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                TextViewBindingAdapter.setText(this.mLine2Input, viewModelAddressLine2);
        }
        if ((dirtyFlags & 0x2049L) != 0) {
                this.mCityInput.setBackground(viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableBgEdtErrorMCityInputGetContextGetDrawableRDrawableBgEdtSelector);
                TextViewBindingAdapter.setDrawableEnd(this.mCityInput, viewModelWasErrorCityMCityInputGetContextGetDrawableRDrawableIcInputError);
                TextViewBindingAdapter.setText(this.mTitleView, viewModelCityJavaLangStringViewTitleViewGetResourcesGetStringRStringAddressFieldCityTitleViewTitleViewGetResourcesGetStringRStringAddressMissingCity);
                this.mTitleView.setTextColor(viewModelWasErrorCityTitleViewGetContextGetColorRColorRedTitleViewGetContextGetColorRColorDark);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
                TextViewBindingAdapter.setText(this.mCityInput, viewModelCity);
        }
        if ((dirtyFlags & 0x2809L) != 0) {
                this.mCountyInput.setBackground(viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableBgEdtErrorMCountyInputGetContextGetDrawableRDrawableBgEdtSelector);
                TextViewBindingAdapter.setDrawableEnd(this.mCountyInput, viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNull);
                TextViewBindingAdapter.setText(this.mSubtitleView, viewModelWasErrorCountryMCountyInputGetContextGetDrawableRDrawableIcInputErrorMCountyInputGetContextGetDrawableRDrawableEmpty);
                this.mSubtitleView.setTextColor(viewModelWasErrorCountryAndroidGraphicsDrawableDrawableNullTitleViewGetContext);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                // getCountry fills mCountyInput, the input stateListener reads back into
                // setCountry.
                TextViewBindingAdapter.setText(this.mCountyInput, viewModelCountry);
        }
        if ((dirtyFlags & 0x2209L) != 0) {
                mPostcodeInput.setBackground(viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableBgEdtErrorMPostcodeInputGetContextGetDrawableRDrawableBgEdtSelector);
                TextViewBindingAdapter.setDrawableEnd(this.mPostcodeInput, viewModelWasErrorPostcodeMPostcodeInputGetContextGetDrawableRDrawableIcInputError);
                TextViewBindingAdapter.setText(this.mLabelView, viewModelWasErrorPostcodeMLabelViewGetResourcesGetStringRStringAddressMissingPostcodeMLabelViewGetResourcesGetStringRStringAddressFieldPostcodeTitle);
                this.mLabelView.setTextColor(viewModelWasErrorPostcodeMLabelViewGetContextGetColorRColorRedMLabelViewGetContextGetColorRColorDark);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                TextViewBindingAdapter.setText(this.mPostcodeInput, viewModelPostcode);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
                // getState fills mCountryInput, the input countryListener reads back into
                // setState.
                TextViewBindingAdapter.setText(this.mCountryInput, viewModelState);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
                // Either drawable may be null, leaving that view with no background.
                mFooterView.setBackground(viewModelStateIsHomeBgRectBorderedGray1dpViewModelBgRectBorderedGray1dp);
                mSaveLabelView.setBackground(viewModelStateIsHomeFalseViewModelBgRectBorderedGray1dp);
        }
    }
    // callback impls
    @Override
    public final void onPosition(int callbackArg_0) {
        // Dispatches the id each PositionRunnable was built with: 1 and 2 pass true and false to
        // changeStateIsHome, 3 calls onUpdateAddressClick; other ids do nothing, and every case
        // does nothing while no model is set.
        switch(callbackArg_0) {
            case 1 : {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateAddressViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStateIsHome(true);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateAddressViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStateIsHome(false);
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateAddressViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdateAddressClick();
                }
                break;
            }
        }
    }
}
