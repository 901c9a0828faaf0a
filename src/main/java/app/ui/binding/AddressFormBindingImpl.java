package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presentation.signup.PaymentViewModel;
import app.minodex.lexus.com.minodex.R;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.base.BasePaymentViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class AddressFormBindingImpl extends HomeAddressLayoutBinding {

    /**
     * Bits 0x1 to 0x800 stand for view model properties and 0x1000 for a full pass; the higher
     * bits used in executeBindings are set only on its local copy, never on this field.
     */
    public long dirtyFlags;
    /**
     * Each listener copies one input's current text into a view model setter; executeBindings
     * attaches them as text watchers only on a full pass.
     */
    public InverseBindingListener line1Listener;
    public InverseBindingListener line2Listener;
    public InverseBindingListener cityListener;
    public InverseBindingListener stateListener;
    public InverseBindingListener postcodeListener;
    public InverseBindingListener countryListener;

    @Override
    public void setViewModel(final PaymentViewModel viewModel) {
        // Local field 0 is the view model. onFieldChange only reacts to changes reported for that field.
        this.updateRegistration(0, viewModel);
        // Stored after the registration so the next executeBindings reads this instance.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every value mask in executeBindings(), so a new view model re-reads every field.
            this.dirtyFlags |= 0x1L;
        }
        // 93 is the same variable id that setVariable accepts, so observers of the binding itself
        // see the new value.
        this.notifyPropertyChanged(93);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next frame share one pass.
        super.requestRebind();
    }

    // Maps each changed view model property id to its dirty-flag bit.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed; any other
        // source is ignored.
        if (localFieldId != 0) {
            return false;
        }
        final PaymentViewModel paymentViewModel = (PaymentViewModel)object;
        // Property 0 maps to 0x1, so it re-runs every binding, the same as a new view model.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 95) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 25) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 83) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 72) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 71) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
        }
        else {
            // A property id not listed here returns false, telling the framework that nothing
            // needs rebinding.
            if (fieldId != 30) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 93 is accepted; any other id returns false and changes nothing.
        if (93 != variableId) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException, while null passes and
        // unregisters the view model.
        this.setViewModel((PaymentViewModel)variable);
        return true;
    }

    // Bit 0x1000 is set by invalidateAll() and makes every binding below run once.
    @Override
    public void executeBindings() {
        long flags;
        // The bits are taken and cleared under the lock, so a change reported while the views are
        // being written sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model; with null, every getter is
        // skipped, texts become null and every error state stays false.
        final BasePaymentViewModel viewModel = this.viewModel;
        boolean cityError = false;
        String addressLine2;
        String country;
        String city;
        String postcode;
        String addressLine1;
        String state;
        boolean line1Empty;
        boolean postcodeEmpty;
        boolean cityEmpty;
        boolean countryEmpty;
        // 0x1FFF covers every bit that onFieldChange or invalidateAll can set; when none is set
        // all values keep their defaults, and because every later mask needs one of these bits, no
        // view is touched.
        if ((0x1FFFL & flags) != 0x0L) {
            if ((flags & 0x1011L) != 0x0L && viewModel != null) {
                addressLine2 = (String)viewModel.getAddressLine2Home();
            }
            else {
                addressLine2 = null;
            }
            if ((flags & 0x1801L) != 0x0L && viewModel != null) {
                country = viewModel.getCountryHome();
            }
            else {
                country = null;
            }
            if ((flags & 0x1041L) != 0x0L && viewModel != null) {
                city = viewModel.getCityHome();
            }
            else {
                city = null;
            }
            if ((flags & 0x1201L) != 0x0L && viewModel != null) {
                postcode = viewModel.getPostcodeHome();
            }
            else {
                postcode = null;
            }
            if ((flags & 0x1007L) != 0x0L) {
                if (viewModel != null) {
                    line1Empty = StringsKt.isBlank(viewModel.getAddressLine1Home());
                }
                else {
                    line1Empty = false;
                }
                if ((flags & 0x1007L) != 0x0L) {
                    // The added bit records which way the blank check went: 67108864 (bit 26) when
                    // blank, 33554432 (bit 25) when not.
                    flags |= (line1Empty ? 67108864L : 33554432L);
                }
            }
            else {
                line1Empty = false;
            }
            if ((flags & 0x1009L) != 0x0L && viewModel != null) {
                addressLine1 = viewModel.getAddressLine1Home();
            }
            else {
                addressLine1 = null;
            }
            if ((flags & 0x1105L) != 0x0L) {
                if (viewModel != null) {
                    // Calls getPostcodeHome() again rather than using the postcode local, because
                    // that local is only loaded under 0x1201 and may still be null here.
                    postcodeEmpty = StringsKt.isBlank(viewModel.getPostcodeHome());
                }
                else {
                    postcodeEmpty = false;
                }
                if ((flags & 0x1105L) != 0x0L) {
                    flags |= (postcodeEmpty ? 1073741824L : 536870912L);
                }
            }
            else {
                postcodeEmpty = false;
            }
            if ((flags & 0x1025L) != 0x0L) {
                if (viewModel != null) {
                    cityEmpty = StringsKt.isBlank(viewModel.getCityHome());
                }
                else {
                    cityEmpty = false;
                }
                if ((flags & 0x1025L) != 0x0L) {
                    // City uses bits 50 (blank) and 49 (not blank); country below uses 44 and 43,
                    // postcode above 30 and 29.
                    flags |= (cityEmpty ? 1125899906842624L : 562949953421312L);
                }
            }
            else {
                cityEmpty = false;
            }
            if ((flags & 0x1405L) != 0x0L) {
                if (viewModel != null) {
                    countryEmpty = StringsKt.isBlank(viewModel.getCountryHome());
                }
                else {
                    countryEmpty = false;
                }
                if ((flags & 0x1405L) != 0x0L) {
                    flags |= (countryEmpty ? 17592186044416L : 8796093022208L);
                }
            }
            else {
                countryEmpty = false;
            }
            if ((flags & 0x1081L) != 0x0L && viewModel != null) {
                state = (String)viewModel.getStateHome();
            }
            else {
                state = null;
            }
        }
        else {
            // With no relevant bit set, every value takes a default that later code never writes
            // to a view.
            line1Empty = false;
            postcodeEmpty = false;
            cityEmpty = false;
            countryEmpty = false;
            addressLine2 = null;
            state = null;
            city = null;
            addressLine1 = null;
            country = null;
            postcode = null;
        }
        boolean wasHomeError;
        // 0x4100044000000 is exactly the four blank bits (26, 30, 44 and 50), so getWasHomeError()
        // is called only when at least one checked field was blank; with all four filled,
        // wasHomeError stays false and the getter is not called.
        if ((flags & 0x4100044000000L) != 0x0L && viewModel != null) {
            wasHomeError = (Boolean)viewModel.getWasHomeError();
        }
        else {
            wasHomeError = false;
        }
        final int errorColor = R.color.colorRed;
        Drawable line1ErrorIcon;
        Drawable line1Background;
        int line1LabelColor;
        String line1LabelText;
        if ((flags & 0x1007L) != 0x0L) {
            final boolean line1Error;
            if (line1Empty) {
                line1Error = wasHomeError;
            }
            else {
                line1Error = false;
            }
            if ((flags & 0x1007L) != 0x0L) {
                if (line1Error) {
                    // These bits record the chosen branch on the local copy only; nothing later in
                    // this method reads them.
                    flags |= 1048576L;
                    flags |= 0x4000000000L;
                    flags |= 0x10000000000L;
                    flags |= 4398046511104L;
                }
                else {
                    flags |= 0x80000L;
                    flags |= 0x2000000000L;
                    flags |= 0x8000000000L;
                    flags |= 2199023255552L;
                }
            }
            // Drawables are resolved through AppCompatResources with the input's own context, so
            // they follow that view's theme.
            if (line1Error) {
                line1ErrorIcon = AppCompatResources.getDrawable(this.line1Input.getContext(), R.drawable.ic_input_error);
            }
            else {
                line1ErrorIcon = null;
            }
            if (line1Error) {
                line1Background = AppCompatResources.getDrawable(this.line1Input.getContext(), R.drawable.bg_edt_error);
            }
            else {
                line1Background = AppCompatResources.getDrawable(this.line1Input.getContext(), R.drawable.bg_edt_selector);
            }
            if (line1Error) {
                line1LabelColor = ViewDataBinding.getColorFromResource(this.line1Label, R.color.colorRed);
            }
            else {
                line1LabelColor = ViewDataBinding.getColorFromResource(this.line1Label, R.color.colorDark);
            }
            if (line1Error) {
                line1LabelText = this.line1Label.getResources().getString(R.string.AddressMissingLine1);
            }
            else {
                line1LabelText = this.line1Label.getResources().getString(R.string.AddressFieldLine1Title);
            }
        }
        else {
            line1LabelColor = 0;
            line1LabelText = null;
            line1ErrorIcon = null;
            line1Background = null;
        }
        String postcodeLabelText;
        Drawable postcodeErrorIcon;
        Drawable postcodeBackground;
        int postcodeLabelColor;
        if ((flags & 0x1105L) != 0x0L) {
            final boolean postcodeError;
            if (postcodeEmpty) {
                postcodeError = wasHomeError;
            }
            else {
                postcodeError = false;
            }
            if ((flags & 0x1105L) != 0x0L) {
                if (postcodeError) {
                    flags |= 16384L;
                    flags |= 262144L;
                    flags |= 268435456L;
                    flags |= 4294967296L;
                }
                else {
                    flags |= 8192L;
                    flags |= 131072L;
                    flags |= 134217728L;
                    flags |= 2147483648L;
                }
            }
            // The postcode branch picks resource ids first and resolves them once, which gives the
            // same result as the inline choices used for the other fields.
            int postcodeColor;
            if (postcodeError) {
                postcodeLabelText = this.postcodeLabel.getResources().getString(R.string.AddressMissingPostcode);
            }
            else {
                postcodeLabelText = this.postcodeLabel.getResources().getString(R.string.AddressFieldPostcodeTitle);
            }
            if (postcodeError) {
                postcodeColor = errorColor;
            }
            else {
                postcodeColor = R.color.colorDark;
            }
            postcodeLabelColor = ViewDataBinding.getColorFromResource(this.postcodeLabel, postcodeColor);
            if (postcodeError) {
                postcodeErrorIcon = AppCompatResources.getDrawable(this.postcodeInput.getContext(), R.drawable.ic_input_error);
            }
            else {
                postcodeErrorIcon = null;
            }
            int postcodeBackgroundId;
            if (postcodeError) {
                postcodeBackgroundId = R.drawable.bg_edt_error;
            }
            else {
                postcodeBackgroundId = R.drawable.bg_edt_selector;
            }
            postcodeBackground = AppCompatResources.getDrawable(this.postcodeInput.getContext(), postcodeBackgroundId);
        }
        else {
            postcodeLabelText = null;
            postcodeErrorIcon = null;
            postcodeBackground = null;
            postcodeLabelColor = 0;
        }
        Drawable countryBackground;
        Drawable countryErrorIcon;
        String countryLabelText;
        int countryLabelColor;
        if ((flags & 0x1405L) != 0x0L) {
            final boolean countryError;
            if (countryEmpty) {
                countryError = wasHomeError;
            }
            else {
                countryError = false;
            }
            if ((flags & 0x1405L) != 0x0L) {
                if (countryError) {
                    flags |= 65536L;
                    flags |= 16777216L;
                    flags |= 0x1000000000L;
                    flags |= 4503599627370496L;
                }
                else {
                    flags |= 32768L;
                    flags |= 8388608L;
                    flags |= 0x800000000L;
                    flags |= 2251799813685248L;
                }
            }
            if (countryError) {
                countryBackground = AppCompatResources.getDrawable(this.countryInput.getContext(), R.drawable.bg_edt_error);
            }
            else {
                countryBackground = AppCompatResources.getDrawable(this.countryInput.getContext(), R.drawable.bg_edt_selector);
            }
            if (countryError) {
                countryLabelColor = ViewDataBinding.getColorFromResource(this.countryLabel, R.color.colorRed);
            }
            else {
                countryLabelColor = ViewDataBinding.getColorFromResource(this.countryLabel, R.color.colorDark);
            }
            int countryTextId;
            if (countryError) {
                countryTextId = R.string.AddressMissingCountry;
            }
            else {
                countryTextId = R.string.AddressFieldCountryTitle;
            }
            countryLabelText = this.countryLabel.getResources().getString(countryTextId);
            if (countryError) {
                countryErrorIcon = AppCompatResources.getDrawable(this.countryInput.getContext(), R.drawable.ic_input_error);
            }
            else {
                countryErrorIcon = null;
            }
        }
        else {
            countryBackground = null;
            countryErrorIcon = null;
            countryLabelText = null;
            countryLabelColor = 0;
        }
        int cityLabelColor;
        Drawable cityBackground;
        Drawable cityErrorIcon;
        String cityLabelText;
        // cityError starts false where it is declared and is only raised here, so a non-blank city
        // keeps the normal look.
        if ((0x1025L & flags) != 0x0L) {
            if (cityEmpty) {
                cityError = wasHomeError;
            }
            if ((flags & 0x1025L) != 0x0L) {
                if (cityError) {
                    flags |= 4194304L;
                    flags |= 0x400000000L;
                    flags |= 0x400000000000L;
                    flags |= 281474976710656L;
                }
                else {
                    flags |= 2097152L;
                    flags |= 0x200000000L;
                    flags |= 0x200000000000L;
                    flags |= 140737488355328L;
                }
            }
            cityLabelColor = ViewDataBinding.getColorFromResource(this.cityLabel, cityError ? R.color.colorRed : R.color.colorDark);
            if (cityError) {
                cityBackground = AppCompatResources.getDrawable(this.cityInput.getContext(), R.drawable.bg_edt_error);
            }
            else {
                cityBackground = AppCompatResources.getDrawable(this.cityInput.getContext(), R.drawable.bg_edt_selector);
            }
            // The icon starts null and is replaced only in the error case, so the end drawable is
            // removed once the error clears.
            cityErrorIcon = null;
            if (cityError) {
                cityErrorIcon = AppCompatResources.getDrawable(this.cityInput.getContext(), R.drawable.ic_input_error);
            }
            if (cityError) {
                cityLabelText = this.cityLabel.getResources().getString(R.string.AddressMissingCity);
            }
            else {
                cityLabelText = this.cityLabel.getResources().getString(R.string.AddressFieldCityTitle);
            }
        }
        else {
            cityLabelColor = 0;
            cityErrorIcon = null;
            cityLabelText = null;
            cityBackground = null;
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a group that was skipped keeps what its views already show.
        if ((flags & 0x1007L) != 0x0L) {
            this.line1Input.setBackground(line1Background);
            TextViewBindingAdapter.setDrawableEnd(this.line1Input, line1ErrorIcon);
            TextViewBindingAdapter.setText(this.line1Label, line1LabelText);
            this.line1Label.setTextColor(line1LabelColor);
        }
        if ((flags & 0x1009L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal, so
            // text the user typed and wrote back through a listener is not set again.
            TextViewBindingAdapter.setText(this.line1Input, addressLine1);
        }
        // Watchers are attached only on the full pass (0x1000), once per invalidateAll rather than
        // on every property change.
        if ((flags & 0x1000L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.line1Input, null, null, null, this.line1Listener);
            TextViewBindingAdapter.setTextWatcher(this.line2Input, null, null, null, this.line2Listener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityListener);
            // The listener names cross over here (stateListener on countryInput, countryListener
            // on stateInput), but each listener reads the same input it is attached to, so the
            // text reaches the matching setter.
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.stateListener);
            TextViewBindingAdapter.setTextWatcher(this.postcodeInput, null, null, null, this.postcodeListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, this.countryListener);
        }
        if ((flags & 0x1011L) != 0x0L) {
            TextViewBindingAdapter.setText(this.line2Input, addressLine2);
        }
        if ((0x1025L & flags) != 0x0L) {
            this.cityInput.setBackground(cityBackground);
            TextViewBindingAdapter.setDrawableEnd(this.cityInput, cityErrorIcon);
            TextViewBindingAdapter.setText(this.cityLabel, cityLabelText);
            this.cityLabel.setTextColor(cityLabelColor);
        }
        if ((flags & 0x1041L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cityInput, city);
        }
        if ((flags & 0x1405L) != 0x0L) {
            this.countryInput.setBackground(countryBackground);
            TextViewBindingAdapter.setDrawableEnd(this.countryInput, countryErrorIcon);
            TextViewBindingAdapter.setText(this.countryLabel, countryLabelText);
            this.countryLabel.setTextColor(countryLabelColor);
        }
        if ((flags & 0x1801L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countryInput, country);
        }
        if ((0x1105L & flags) != 0x0L) {
            this.postcodeInput.setBackground(postcodeBackground);
            TextViewBindingAdapter.setDrawableEnd(this.postcodeInput, postcodeErrorIcon);
            TextViewBindingAdapter.setText(this.postcodeLabel, postcodeLabelText);
            this.postcodeLabel.setTextColor(postcodeLabelColor);
        }
        if ((flags & 0x1201L) != 0x0L) {
            TextViewBindingAdapter.setText(this.postcodeInput, postcode);
        }
        // The state input follows only property 83 and has no blank check or error look.
        if ((flags & 0x1081L) != 0x0L) {
            TextViewBindingAdapter.setText(this.stateInput, state);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including 0x1000 from invalidateAll, means a pass is still owed.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the bits, since 0x1000 alone already runs every
            // binding.
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    public AddressFormBindingImpl(final DataBindingComponent dataBindingComponent, final View[] views) {
        // 18 is the number of bound views; mapBindings fills boundViews by index, and the private
        // constructor casts those entries into the superclass fields.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 18, null, null));
    }

    private AddressFormBindingImpl(final DataBindingComponent dataBindingComponent, final View[] views, final Object[] boundViews) {
        // The 1 passed to super is the count of observable local fields, matching the single slot
        // 0 used in setViewModel.
        super(dataBindingComponent, views[0], 1, (TextInputLayout)boundViews[1], (TextInputLayout)boundViews[4], (TextInputLayout)boundViews[7], (TextInputLayout)boundViews[16], (TextInputLayout)boundViews[13], (TextInputLayout)boundViews[10], (AppCompatEditText)boundViews[2], (AppCompatEditText)boundViews[5], (AppCompatEditText)boundViews[8], (AppCompatEditText)boundViews[17], (AppCompatEditText)boundViews[14], (AppCompatEditText)boundViews[11], (TextView)boundViews[3], (TextView)boundViews[12], (TextView)boundViews[6], (TextView)boundViews[9], (TextView)boundViews[15], (TextView)boundViews[0]);
        // -1 marks every bit dirty until invalidateAll() narrows it at the end of construction.
        this.dirtyFlags = -1L;
        // Reads the input's current text and hands it to the view model; with no view model bound,
        // the edit is not stored.
        this.line1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.line1Input);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    if (textValue != null) {
                        viewModel.setAddressLine1Home(textValue);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
            }
        };
        this.line2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.line2Input);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    if (textValue != null) {
                        viewModel.setAddressLine2Home(textValue);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
            }
        };
        this.cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.cityInput);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    if (textValue != null) {
                        viewModel.setCityHome(textValue);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
            }
        };
        this.stateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.countryInput);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.setCountryHome(textValue);
                    return;
                }
            }
        };
        this.postcodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.postcodeInput);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    if (textValue != null) {
                        viewModel.setPostcodeHome(textValue);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
            }
        };
        this.countryListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(AddressFormBindingImpl.this.stateInput);
                final BasePaymentViewModel viewModel = AddressFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    if (textValue != null) {
                        viewModel.setStateHome(textValue);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
            }
        };
        // Each view's tag is cleared once mapBindings has located it.
        this.line1Layout.setTag((Object)null);
        this.line2Layout.setTag((Object)null);
        this.cityLayout.setTag((Object)null);
        this.postcodeLayout.setTag((Object)null);
        this.stateLayout.setTag((Object)null);
        this.countryLayout.setTag((Object)null);
        this.line1Input.setTag((Object)null);
        this.line2Input.setTag((Object)null);
        this.cityInput.setTag((Object)null);
        this.countryInput.setTag((Object)null);
        this.postcodeInput.setTag((Object)null);
        this.stateInput.setTag((Object)null);
        this.line2Label.setTag((Object)null);
        this.postcodeLabel.setTag((Object)null);
        this.cityLabel.setTag((Object)null);
        this.stateLabel.setTag((Object)null);
        this.countryLabel.setTag((Object)null);
        this.line1Label.setTag((Object)null);
        // Every root view carries this binding under the dataBinding tag id, which is how the
        // binding is found again from its views.
        for (final View view : views) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        // Runs last, after the listeners exist, because the full pass it schedules attaches them
        // as text watchers.
        this.invalidateAll();
    }
}
