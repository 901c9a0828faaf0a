/*
 * Declares a data binding for an address update form, with final access to six address inputs (two
 * lines, city, county, postcode and country), a back icon and eight text views, plus an
 * UpdateAddressViewModel reference. A subclass passes every inflated view, including the six
 * TextInputLayout wrappers and two guidelines, to the constructor. The constructor builds the base
 * ViewDataBinding first and then assigns each exposed field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel;

public abstract class AbstractUpdateAddressBinding extends ViewDataBinding {
    /**
     * These six fields hold the edit texts, not their TextInputLayout wrappers, and the wrappers
     * appear only as constructor parameters.
     */
    public final AppCompatEditText mLine1Input;
    public final AppCompatEditText mLine2Input;
    public final AppCompatEditText mCityInput;
    public final AppCompatEditText mCountyInput;
    public final AppCompatEditText mPostcodeInput;
    public final AppCompatEditText mCountryInput;
    public final ImageView mBackIcon;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mFooterView;
    public final TextView mErrorView;
    public final TextView mLabelView;
    public final TextView mHintView;
    public final TextView mActionView;
    public final TextView mSaveLabelView;

    /**
     * The constructor leaves this null, and it holds a view model only once code assigns one.
     */
    public UpdateAddressViewModel mViewModel;

    public AbstractUpdateAddressBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextInputLayout line1Layout, TextInputLayout line2Layout, TextInputLayout cityLayout,
                                        TextInputLayout countyLayout, TextInputLayout postcodeLayout, TextInputLayout countryLayout, AppCompatEditText line1Input, AppCompatEditText line2Input,
                                        AppCompatEditText cityInput, AppCompatEditText countyInput, AppCompatEditText postcodeInput, AppCompatEditText countryInput,
                                        Guideline startGuideline, Guideline endGuideline, ImageView backIcon, TextView titleView, TextView firstExtraLabel, TextView subtitleView,
                                        TextView footerView, TextView errorView, TextView secondExtraLabel, TextView labelView, TextView thirdExtraLabel, TextView hintView, TextView actionView, TextView saveLabelView) {
        // The argument order matters because the three extra labels and the named text views share
        // one type, so swapping two TextView arguments still compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        mLine1Input = line1Input;
        mLine2Input = line2Input;
        mCityInput = cityInput;
        mCountyInput = countyInput;
        mPostcodeInput = postcodeInput;
        mCountryInput = countryInput;
        mBackIcon = backIcon;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
        mFooterView = footerView;
        mErrorView = errorView;
        mLabelView = labelView;
        mHintView = hintView;
        mActionView = actionView;
        mSaveLabelView = saveLabelView;
    }
}
