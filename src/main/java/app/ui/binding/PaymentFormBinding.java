package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

import app.presentation.signup.PaymentViewModel;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.base.BasePaymentViewModel;
import kotlin.text.StringsKt;

/**
 * The layouts, inputs and titles used below are fields set by the DeliveryFormBinding constructor;
 * viewModel is read as a BasePaymentViewModel although setViewModel takes a PaymentViewModel.
 */
public class PaymentFormBinding extends DeliveryFormBinding {

    /**
     * Fired when line1Input's text changes. With no view model set, the edit is dropped.
     */
    public InverseBindingListener line1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text at the moment of the change.
            String line1 = TextViewBindingAdapter.getTextString(line1Input);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            // The model is read from the field on each change instead of being captured, so a
            // model swapped in later by setViewModel receives later edits.
            if (paymentViewModel != null) {
                paymentViewModel.setAddressLine1(line1);
            }
        }
    };

    /**
     * Same pattern as line1Listener, copying line2Input's text into setAddressLine2.
     */
    public InverseBindingListener line2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String line2 = TextViewBindingAdapter.getTextString(line2Input);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setAddressLine2(line2);
            }
        }
    };

    /**
     * Same pattern, copying cityInput's text into setCity.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String city = TextViewBindingAdapter.getTextString(cityInput);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setCity(city);
            }
        }
    };

    /**
     * Same pattern, copying countryInput's text into setCountry.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String country = TextViewBindingAdapter.getTextString(countryInput);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setCountry(country);
            }
        }
    };

    /**
     * Same pattern, copying postcodeInput's text into setPostcode.
     */
    public InverseBindingListener postcodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postcode = TextViewBindingAdapter.getTextString(postcodeInput);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setPostcode(postcode);
            }
        }
    };

    /**
     * Same pattern, copying stateInput's text into setState.
     */
    public InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String state = TextViewBindingAdapter.getTextString(stateInput);
            BasePaymentViewModel paymentViewModel = PaymentFormBinding.this.viewModel;
            if (paymentViewModel != null) {
                paymentViewModel.setState(state);
            }
        }
    };

    /**
     * Pending-work bits shared by the callbacks and executeBindings, guarded by
     * synchronized(this). Bits 1 through 2048 each stand for one view-model change and 4096 for a
     * full rebind. It starts at -1, every bit, until the constructor's invalidateAll replaces it
     * with 4096.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root views and gathers 18 tagged views into an array that the private
     * constructor unpacks.
     */
    public PaymentFormBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The indices are passed in the order the superclass constructor declares its parameters,
        // so each index must match the view mapped to that position or the cast fails.
        super(bindingComponent, root[0], 1, (TextInputLayout) bindings[1], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[16], (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[10], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[17], (AppCompatEditText) bindings[14],
                (AppCompatEditText) bindings[11], (TextView) bindings[3], (TextView) bindings[12],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[0]);
        // Clears the tags mapBindings used to locate each view.
        line1Layout.setTag(null);
        line2Layout.setTag(null);
        cityLayout.setTag(null);
        countryLayout.setTag(null);
        postcodeLayout.setTag(null);
        stateLayout.setTag(null);
        line1Input.setTag(null);
        line2Input.setTag(null);
        cityInput.setTag(null);
        countryInput.setTag(null);
        postcodeInput.setTag(null);
        stateInput.setTag(null);
        line2Title.setTag(null);
        postcodeTitle.setTag(null);
        cityTitle.setTag(null);
        stateTitle.setTag(null);
        countryTitle.setTag(null);
        line1Title.setTag(null);
        // Tags each root with this binding under the data-binding id, so
        // DataBindingUtil.getBinding can find the binding from the view.
        for (View view : root) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        // Sets only bit 4096, which every mask in executeBindings includes, so the first pass
        // fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        BasePaymentViewModel viewModel = this.viewModel;
        boolean line1Error = false;
        String line1;
        boolean postcodeBlank;
        boolean cityBlank;
        boolean line1Blank;
        boolean countryBlank;
        String state;
        String line2;
        String city;
        String postcode;
        String country;
        // 8191 is 0x1FFF, every property bit plus the full-rebind bit; with none set, all reads
        // are skipped and every value stays null or false.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 4609) != 0 && viewModel != null) {
                postcode = viewModel.getPostcode();
            } else {
                postcode = null;
            }
            line1 = (dirtyFlags & 4105) != 0 && viewModel != null ? viewModel.getAddressLine1() : null;
            if ((dirtyFlags & 4225) != 0 && viewModel != null) {
                state = viewModel.getState();
            } else {
                state = null;
            }
            long postcodeFlags = dirtyFlags & 4357;
            if (postcodeFlags != 0) {
                if (viewModel != null) {
                    // isBlank treats an empty or whitespace-only value as blank, so a postcode of
                    // only spaces can still be flagged.
                    postcodeBlank = StringsKt.isBlank(viewModel.getPostcode());
                } else {
                    // With no model nothing counts as blank, so no field can take the error look.
                    postcodeBlank = false;
                }
                if (postcodeFlags != 0) {
                    // Records the blank result as a high bit, 0x1000000 for blank and 8388608 for
                    // not blank; only the blank bit matters, to the wasError test below.
                    dirtyFlags |= postcodeBlank ? 16777216L : 8388608L;
                }
            } else {
                postcodeBlank = false;
            }
            long cityFlags = dirtyFlags & 4133;
            if (cityFlags != 0) {
                if (viewModel != null) {
                    cityBlank = StringsKt.isBlank(viewModel.getCity());
                } else {
                    cityBlank = false;
                }
                if (cityFlags != 0) {
                    dirtyFlags |= cityBlank ? 1073741824L : 536870912L;
                }
            } else {
                cityBlank = false;
            }
            long line1Flags = dirtyFlags & 4103;
            if (line1Flags != 0) {
                if (viewModel != null) {
                    line1Blank = StringsKt.isBlank(viewModel.getAddressLine1());
                } else {
                    line1Blank = false;
                }
                if (line1Flags != 0) {
                    dirtyFlags |= line1Blank ? 70368744177664L : 35184372088832L;
                }
            } else {
                line1Blank = false;
            }
            long countryFlags = dirtyFlags & 5125;
            if (countryFlags != 0) {
                if (viewModel != null) {
                    countryBlank = StringsKt.isBlank(viewModel.getCountry());
                } else {
                    countryBlank = false;
                }
                if (countryFlags != 0) {
                    dirtyFlags |= countryBlank ? 65536L : 32768L;
                }
            } else {
                countryBlank = false;
            }
            if ((dirtyFlags & 4113) != 0 && viewModel != null) {
                line2 = viewModel.getAddressLine2();
            } else {
                line2 = null;
            }
            if ((dirtyFlags & 6145) != 0 && viewModel != null) {
                country = viewModel.getCountry();
            } else {
                country = null;
            }
            if ((dirtyFlags & 4161) != 0 && viewModel != null) {
                city = viewModel.getCity();
            } else {
                city = null;
            }
        } else {
            postcodeBlank = false;
            cityBlank = false;
            line1Blank = false;
            countryBlank = false;
            postcode = null;
            line1 = null;
            city = null;
            line2 = null;
            country = null;
            state = null;
        }
        // Only read when one of the validated fields is blank
        boolean wasError;
        if ((dirtyFlags & 0x400041010000L) != 0 && viewModel != null) {
            wasError = viewModel.getWasError();
        } else {
            wasError = false;
        }
        long countryFlags = dirtyFlags & 5125;
        // Starts as the error drawable and is switched to the selector only in the non-error
        // branch.
        int countryBackgroundId = R.drawable.bg_edt_error;
        Drawable countryBackground;
        String countryTitleText;
        int countryTitleColor;
        Drawable countryErrorIcon;
        // A field shows its error look only when it is blank and wasError is true. A blank country
        // with wasError true gives bg_edt_error, ic_input_error at the end, AddressMissingCountry
        // in colorRed; a non-blank country gives bg_edt_selector, no icon and
        // AddressFieldCountryTitle in colorDark.
        if (countryFlags != 0) {
            boolean countryError;
            if (countryBlank) {
                countryError = wasError;
            } else {
                countryError = false;
            }
            if (countryFlags != 0) {
                long flags;
                long errorFlag;
                if (countryError) {
                    flags = dirtyFlags | 0x100000L | 0x40000000000L | 0x100000000000L;
                    errorFlag = 1125899906842624L;
                } else {
                    flags = dirtyFlags | 0x80000L | 0x20000000000L | 0x80000000000L;
                    errorFlag = 562949953421312L;
                }
                dirtyFlags = flags | errorFlag;
            }
            if (countryError) {
                countryErrorIcon = AppCompatResources.getDrawable(countryInput.getContext(), R.drawable.ic_input_error);
            } else {
                countryErrorIcon = null;
            }
            countryTitleText = countryTitle.getResources()
                    .getString(countryError ? R.string.AddressMissingCountry : R.string.AddressFieldCountryTitle);
            if (countryError) {
                countryTitleColor = getColorFromResource(countryTitle, R.color.colorRed);
            } else {
                countryTitleColor = getColorFromResource(countryTitle, R.color.colorDark);
            }
            Context context;
            if (countryError) {
                context = countryInput.getContext();
            } else {
                context = countryInput.getContext();
                countryBackgroundId = R.drawable.bg_edt_selector;
            }
            countryBackground = AppCompatResources.getDrawable(context, countryBackgroundId);
        } else {
            // These defaults are never applied, because the same mask guards the country view
            // updates below.
            countryTitleColor = 0;
            countryTitleText = null;
            countryBackground = null;
            countryErrorIcon = null;
        }
        long postcodeFlags = dirtyFlags & 4357;
        String postcodeTitleText;
        Drawable postcodeErrorIcon;
        int postcodeTitleColor;
        Drawable postcodeBackground;
        // Postcode follows the same rule as country, using AddressMissingPostcode or
        // AddressFieldPostcodeTitle for the title.
        if (postcodeFlags != 0) {
            boolean postcodeError;
            if (postcodeBlank) {
                postcodeError = wasError;
            } else {
                postcodeError = false;
            }
            if (postcodeFlags != 0) {
                long flags;
                long errorFlag;
                if (postcodeError) {
                    flags = dirtyFlags | 0x400000L | 0x100000000L | 0x10000000000L;
                    errorFlag = 281474976710656L;
                } else {
                    flags = dirtyFlags | 0x200000L | 0x80000000L | 0x8000000000L;
                    errorFlag = 140737488355328L;
                }
                dirtyFlags = flags | errorFlag;
            }
            if (postcodeError) {
                postcodeTitleColor = getColorFromResource(postcodeTitle, R.color.colorRed);
            } else {
                postcodeTitleColor = getColorFromResource(postcodeTitle, R.color.colorDark);
            }
            if (postcodeError) {
                postcodeBackground = AppCompatResources.getDrawable(postcodeInput.getContext(), R.drawable.bg_edt_error);
            } else {
                postcodeBackground = AppCompatResources.getDrawable(postcodeInput.getContext(), R.drawable.bg_edt_selector);
            }
            if (postcodeError) {
                postcodeErrorIcon = AppCompatResources.getDrawable(postcodeInput.getContext(), R.drawable.ic_input_error);
            } else {
                postcodeErrorIcon = null;
            }
            Resources resources;
            int titleId;
            if (postcodeError) {
                resources = postcodeTitle.getResources();
                titleId = R.string.AddressMissingPostcode;
            } else {
                resources = postcodeTitle.getResources();
                titleId = R.string.AddressFieldPostcodeTitle;
            }
            postcodeTitleText = resources.getString(titleId);
        } else {
            postcodeTitleColor = 0;
            postcodeTitleText = null;
            postcodeErrorIcon = null;
            postcodeBackground = null;
        }
        long cityFlags = dirtyFlags & 4133;
        Drawable cityErrorIcon;
        Drawable cityBackground;
        int cityTitleColor;
        String cityTitleText;
        // City follows the same rule under mask 4133 = 4096 + 32 + 4 + 1, so property id 24 (bit
        // 32) restyles the city field.
        if (cityFlags != 0) {
            boolean cityError;
            if (cityBlank) {
                cityError = wasError;
            } else {
                cityError = false;
            }
            if (cityFlags != 0) {
                long flags;
                long errorFlag;
                if (cityError) {
                    flags = dirtyFlags | 0x40000L | 0x4000000L | 0x400000000L;
                    errorFlag = 4503599627370496L;
                } else {
                    flags = dirtyFlags | 0x20000L | 0x2000000L | 0x200000000L;
                    errorFlag = 2251799813685248L;
                }
                dirtyFlags = flags | errorFlag;
            }
            cityTitleColor = getColorFromResource(cityTitle, cityError ? R.color.colorRed : R.color.colorDark);
            if (cityError) {
                cityBackground = AppCompatResources.getDrawable(cityInput.getContext(), R.drawable.bg_edt_error);
            } else {
                cityBackground = AppCompatResources.getDrawable(cityInput.getContext(), R.drawable.bg_edt_selector);
            }
            if (cityError) {
                cityErrorIcon = AppCompatResources.getDrawable(cityInput.getContext(), R.drawable.ic_input_error);
            } else {
                cityErrorIcon = null;
            }
            if (cityError) {
                cityTitleText = cityTitle.getResources().getString(R.string.AddressMissingCity);
            } else {
                cityTitleText = cityTitle.getResources().getString(R.string.AddressFieldCityTitle);
            }
        } else {
            cityTitleColor = 0;
            cityErrorIcon = null;
            cityTitleText = null;
            cityBackground = null;
        }
        long line1Flags = dirtyFlags & 4103;
        int line1TitleColor;
        String line1TitleText;
        Drawable line1ErrorIcon;
        Drawable line1Background;
        if (line1Flags != 0) {
            if (line1Blank) {
                line1Error = wasError;
            }
            if (line1Flags != 0) {
                long flags;
                long errorFlag;
                if (line1Error) {
                    flags = dirtyFlags | 0x4000L | 0x10000000L | 0x1000000000L;
                    errorFlag = 274877906944L;
                } else {
                    flags = dirtyFlags | 0x2000L | 0x8000000L | 0x800000000L;
                    errorFlag = 137438953472L;
                }
                dirtyFlags = flags | errorFlag;
            }
            if (line1Error) {
                line1ErrorIcon = AppCompatResources.getDrawable(line1Input.getContext(), R.drawable.ic_input_error);
            } else {
                line1ErrorIcon = null;
            }
            if (line1Error) {
                line1TitleText = line1Title.getResources().getString(R.string.AddressMissingLine1);
            } else {
                line1TitleText = line1Title.getResources().getString(R.string.AddressFieldLine1Title);
            }
            if (line1Error) {
                line1Background = AppCompatResources.getDrawable(line1Input.getContext(), R.drawable.bg_edt_error);
            } else {
                line1Background = AppCompatResources.getDrawable(line1Input.getContext(), R.drawable.bg_edt_selector);
            }
            if (line1Error) {
                line1TitleColor = getColorFromResource(line1Title, R.color.colorRed);
            } else {
                line1TitleColor = getColorFromResource(line1Title, R.color.colorDark);
            }
        } else {
            line1TitleColor = 0;
            line1TitleText = null;
            line1Background = null;
            line1ErrorIcon = null;
        }
        // Styling and text go out under separate masks, so a property change touches only the
        // views that depend on it.
        if ((dirtyFlags & 4103) != 0) {
            line1Input.setBackground(line1Background);
            TextViewBindingAdapter.setDrawableEnd(line1Input, line1ErrorIcon);
            TextViewBindingAdapter.setText(line1Title, line1TitleText);
            line1Title.setTextColor(line1TitleColor);
        }
        if ((dirtyFlags & 4105) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value the user just typed and the listener stored is not written back over itself.
            TextViewBindingAdapter.setText(line1Input, line1);
        }
        // Bit 4096 is set only by invalidateAll, so watchers are attached on the first pass and
        // after any later full invalidation, not on ordinary property changes; setTextWatcher
        // replaces the watcher it put on that view before.
        if ((dirtyFlags & 4096) != 0) {
            TextViewBindingAdapter.setTextWatcher(line1Input, null, null, null, line1Listener);
            TextViewBindingAdapter.setTextWatcher(line2Input, null, null, null, line2Listener);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(countryInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(postcodeInput, null, null, null, postcodeListener);
            TextViewBindingAdapter.setTextWatcher(stateInput, null, null, null, stateListener);
        }
        if ((dirtyFlags & 4113) != 0) {
            TextViewBindingAdapter.setText(line2Input, line2);
        }
        if ((dirtyFlags & 4133) != 0) {
            cityInput.setBackground(cityBackground);
            TextViewBindingAdapter.setDrawableEnd(cityInput, cityErrorIcon);
            TextViewBindingAdapter.setText(cityTitle, cityTitleText);
            cityTitle.setTextColor(cityTitleColor);
        }
        // 4161 = 4096 + 64 + 1: city text reloads on property id 23, apart from id 24, which
        // drives its styling.
        if ((dirtyFlags & 4161) != 0) {
            TextViewBindingAdapter.setText(cityInput, city);
        }
        if ((dirtyFlags & 5125) != 0) {
            countryInput.setBackground(countryBackground);
            TextViewBindingAdapter.setDrawableEnd(countryInput, countryErrorIcon);
            TextViewBindingAdapter.setText(countryTitle, countryTitleText);
            countryTitle.setTextColor(countryTitleColor);
        }
        // 6145 = 4096 + 2048 + 1: country text reloads on property id 28, apart from id 29 (bit
        // 1024), which drives its styling.
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(countryInput, country);
        }
        if ((dirtyFlags & 4357) != 0) {
            postcodeInput.setBackground(postcodeBackground);
            TextViewBindingAdapter.setDrawableEnd(postcodeInput, postcodeErrorIcon);
            TextViewBindingAdapter.setText(postcodeTitle, postcodeTitleText);
            postcodeTitle.setTextColor(postcodeTitleColor);
        }
        if ((dirtyFlags & 4609) != 0) {
            TextViewBindingAdapter.setText(postcodeInput, postcode);
        }
        // 4225 = 4096 + 128 + 1: state text reloads on property id 82.
        if ((dirtyFlags & 4225) != 0) {
            TextViewBindingAdapter.setText(stateInput, state);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot 0 is the only one, matching the field count of 1 passed to the superclass.
        if (localFieldId != 0) {
            return false;
        }
        PaymentViewModel paymentViewModel = (PaymentViewModel) variable;
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (variableId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (variableId == 94) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (variableId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (variableId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else if (variableId == 24) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        } else if (variableId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
        } else if (variableId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
        } else if (variableId == 70) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
        } else if (variableId == 69) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
        } else if (variableId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
        } else {
            // Ids outside the table return false without touching dirtyFlags, so no rebind is
            // requested for them.
            if (variableId != 28) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (93 != variableId) {
            return false;
        }
        setViewModel((PaymentViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        // Registers the new model in observable slot 0 in place of the old one, so onFieldChange
        // hears only the current model's changes.
        updateRegistration(0, paymentViewModel);
        this.viewModel = paymentViewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so the next pass rereads every property from the new model;
            // with null, every value falls back to null or false.
            this.dirtyFlags |= 1;
        }
        // Announces property 93 to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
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
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }
}
