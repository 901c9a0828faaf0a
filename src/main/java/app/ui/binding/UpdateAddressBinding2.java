/*
 * Binds an address form's six text inputs, their labels, two option labels and a progress view to
 * an UpdateAddressViewModel in both directions. Property notifications (onFieldChange) and
 * setVariable set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and rewrites only the views whose mask overlaps them. Edits flow back
 * through the six InverseBindingListener fields into the view model's setters, and taps on the two
 * option labels reach onPosition through PositionRunnable callbacks. For four fields, a blank
 * value together with the view model's error flag switches the input to the error background and
 * icon, with a red missing-field label.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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
import app.ui.listener.PositionRunnable;
import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel;
import kotlin.text.StringsKt;

/**
 * Data binding for the update address layout, backed by {@link UpdateAddressViewModel}.
 */
public class UpdateAddressBinding2 extends UpdateAddressBinding implements PositionRunnable.PositionCallback {

    /**
     * Maps layout view ids to slots 13 to 30 of the array that mapBindings fills. Slot 0 is the
     * root and slots 1 to 12 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.nestedScrollView, 14);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.guideline, 15);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.guideline2, 16);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_title, 17);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_description, 18);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_address_line_1_layout, 19);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_label_address_line_2, 20);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_address_line_2_layout, 21);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_city_layout, 22);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.textView49, 23);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_state_layout, 24);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_postcode_layout, 25);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_country_layout, 26);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.iv_back, 27);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.iv_close, 28);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_confirm_address, 29);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_speak_to_someone, 30);
    }

    /**
     * Slot 0 of the bindings array, so it is assigned in the constructor rather than passed to the
     * superclass.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Both callbacks are created in the constructor, attached as click listeners on a full rebind,
     * and call back into onPosition of this binding with their fixed number.
     */
    public final Runnable mCallback1;
    public final Runnable mCallback2;

    // inverse bindings: copy the edited text back into the view model
    public InverseBindingListener line1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads cityInput, the view that executeBindings fills from addressLine1, so an edit
            // there round-trips into setAddressLine1. If no view model is bound yet the edit is
            // not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.cityInput);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setAddressLine1(text);
            }
        }
    };
    public InverseBindingListener line2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads countryInput, which executeBindings fills from addressLine2, and stores the
            // edit with setAddressLine2. Nothing is stored while no view model is bound.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.countryInput);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setAddressLine2(text);
            }
        }
    };
    public InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads line1Input, which executeBindings fills from the city value, and stores the
            // edit with setCity. Nothing is stored while no view model is bound.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.line1Input);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setCity(text);
            }
        }
    };
    public InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etCountry, which shows the country value and the country error styling, and
            // stores the edit with setCountry. Nothing is stored while no view model is bound.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.etCountry);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setCountry(text);
            }
        }
    };
    public InverseBindingListener postcodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads postcodeInput and stores the edit with setPostcode. Nothing is stored while no
            // view model is bound.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.postcodeInput);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setPostcode(text);
            }
        }
    };
    public InverseBindingListener stateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads stateInput and stores the edit with setState. Nothing is stored while no view
            // model is bound.
            String text = TextViewBindingAdapter.getTextString(UpdateAddressBinding2.this.stateInput);
            UpdateAddressViewModel viewModel = UpdateAddressBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setState(text);
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll() call replaces them with 0x4000.
     */
    public long dirtyFlags = -1;

    public UpdateAddressBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 31-slot array, indices 0 to 30, one per bound or
        // id-mapped view. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private UpdateAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 holds the showProgress LiveData and 1
        // holds the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[24],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[12],
                (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[8],
                (Guideline) bindings[15],
                (Guideline) bindings[16],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (NestedScrollView) bindings[14],
                (View) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[29],
                (TextView) bindings[18],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[30],
                (TextView) bindings[17],
                (TextView) bindings[2]);
        // Clears the layout-assigned tags that mapBindings used to locate these views.
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.line1Input.setTag(null);
        this.etCountry.setTag(null);
        this.postcodeInput.setTag(null);
        this.stateInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityTitle.setTag(null);
        this.countryTitle.setTag(null);
        this.line2Title.setTag(null);
        this.postcodeTitle.setTag(null);
        this.stateTitle.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under the data binding id, so the binding can be looked
        // up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback numbers 1 and 2 are the cases in onPosition. mCallback1 goes to line2Title and
        // mCallback2 to titleText.
        mCallback2 = new PositionRunnable(this, 2);
        mCallback1 = new PositionRunnable(this, 1);
        // Sets dirtyFlags to 0x4000 and requests a rebind. Every write mask in executeBindings
        // includes 0x4000, so the first pass writes every view and attaches the watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (93 == variableId) {
            UpdateAddressViewModel model = (UpdateAddressViewModel) variable;
            // Registers the model in local slot 1 so its property notifications reach
            // onFieldChange. A model previously held in that slot is replaced.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                // Bit 0x2 is in every value mask (0x4003, 0x4006, 0x4202, 0x4412 and the rest), so
                // a new model refreshes every bound value and style. Only the listener block,
                // gated by 0x4000 alone, is not rerun.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(93);
            // Schedules executeBindings rather than running it here.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the pending bits under the same lock the change handlers use. A
        // change that arrives during this pass sets a fresh bit and causes another pass instead of
        // being lost. Bits OR'd in below touch only this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // All reads below use this local, so a model set during the pass is applied on the next
        // pass.
        UpdateAddressViewModel viewModel = this.viewModel;
        boolean viewModelPostcodeIsBlank;
        boolean viewModelCityIsBlank;
        boolean viewModelCountryIsBlank;
        boolean viewModelAddressLine1IsBlank;
        String viewModelAddressLine1;
        String viewModelAddressLine2;
        String viewModelCountry;
        String viewModelCity;
        Drawable stateLabelBackground;
        Drawable line2LabelBackground;
        String viewModelState;
        boolean viewModelShowProgress;
        String viewModelPostcode;
        // 0x7fff covers bits 0x1 through 0x4000, which is every bit the change handlers and invalidateAll()
        // can set. With none set, all values keep their defaults and no view is written below.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Example: fieldId 82 sets 0x200, so only the state text is reread and rewritten into
            // stateInput; a new model (0x2) or invalidateAll (0x4000) also qualifies. Without a
            // model the value stays null.
            if ((dirtyFlags & 0x4202L) != 0L && viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            // 0x4006 adds 0x4, which is field 84, the field behind stateIsHome.
            long selectionFlags = dirtyFlags & 0x4006L;
            if (selectionFlags != 0L) {
                boolean viewModelFirstOptionSelected;
                if (viewModel != null) {
                    // With no model the value is false, so titleText gets the bordered background
                    // and line2Title gets none.
                    viewModelFirstOptionSelected = viewModel.getStateIsHome();
                } else {
                    viewModelFirstOptionSelected = false;
                }
                if (selectionFlags != 0L) {
                    if (viewModelFirstOptionSelected) {
                        dirtyFlags |= 0x1000000000L | 274877906944L;
                    } else {
                        dirtyFlags |= 0x800000000L | 137438953472L;
                    }
                }
                // the selected option gets the bordered background
                if (viewModelFirstOptionSelected) {
                    // Exactly one of the two labels gets the bordered drawable: true borders
                    // line2Title, false borders titleText. The other gets null, which removes its
                    // background when written.
                    line2LabelBackground = AppCompatResources.getDrawable(line2Title.getContext(),
                            app.minodex.lexus.com.minodex.R.drawable.bg_rect_bordered_gray_1dp);
                } else {
                    line2LabelBackground = null;
                }
                if (!viewModelFirstOptionSelected) {
                    stateLabelBackground = AppCompatResources.getDrawable(titleText.getContext(),
                            app.minodex.lexus.com.minodex.R.drawable.bg_rect_bordered_gray_1dp);
                } else {
                    stateLabelBackground = null;
                }
            } else {
                line2LabelBackground = null;
                stateLabelBackground = null;
            }
            // Postcode blank check: bits 0x2 (new model), 0x10 (fieldId 94), 0x400 (fieldId 70) or
            // 0x4000 (full rebind).
            long postcodeFlags = dirtyFlags & 0x4412L;
            if (postcodeFlags != 0L) {
                if (viewModel != null) {
                    // read StringsKt.isBlank(viewModel.postcode)
                    viewModelPostcodeIsBlank = StringsKt.isBlank(viewModel.getPostcode());
                } else {
                    // Without a model the postcode counts as not blank, so no error styling can
                    // appear.
                    viewModelPostcodeIsBlank = false;
                }
                if (postcodeFlags != 0L) {
                    // 16777216 is 0x1000000, one of the four bits the error-flag read below tests;
                    // the non-blank value is not in that test.
                    dirtyFlags |= viewModelPostcodeIsBlank ? 16777216L : 8388608L;
                }
            } else {
                viewModelPostcodeIsBlank = false;
            }
            // City blank check: bits 0x2, 0x10, 0x80 (fieldId 24) or 0x4000.
            long cityFlags = dirtyFlags & 0x4092L;
            if (cityFlags != 0L) {
                if (viewModel != null) {
                    // read StringsKt.isBlank(viewModel.city)
                    viewModelCityIsBlank = StringsKt.isBlank(viewModel.getCity());
                } else {
                    viewModelCityIsBlank = false;
                }
                if (cityFlags != 0L) {
                    // 17592186044416 is 0x100000000000, the city's bit in the error-flag test
                    // below.
                    dirtyFlags |= viewModelCityIsBlank ? 17592186044416L : 8796093022208L;
                }
            } else {
                viewModelCityIsBlank = false;
            }
            // Country blank check: bits 0x2, 0x10, 0x1000 (fieldId 29) or 0x4000.
            long countryFlags = dirtyFlags & 0x5012L;
            if (countryFlags != 0L) {
                if (viewModel != null) {
                    // read StringsKt.isBlank(viewModel.country)
                    viewModelCountryIsBlank = StringsKt.isBlank(viewModel.getCountry());
                } else {
                    viewModelCountryIsBlank = false;
                }
                if (countryFlags != 0L) {
                    // 262144 is 0x40000, the country's bit in the error-flag test below.
                    dirtyFlags |= viewModelCountryIsBlank ? 262144L : 131072L;
                }
            } else {
                viewModelCountryIsBlank = false;
            }
            if ((dirtyFlags & 0x4003L) != 0L) {
                LiveData viewModelShowProgressLiveData;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgressLiveData = viewModel.isShowProgress();
                } else {
                    viewModelShowProgressLiveData = null;
                }
                // Points slot 0 at whatever LiveData the model returns now. A different instance
                // replaces the old observer, and null removes it, so later value changes arrive as
                // fieldId 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelShowProgressLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the progress view
                // is hidden until a true value arrives.
                viewModelShowProgress = ViewDataBinding.safeUnbox(viewModelShowProgressLiveData != null
                        ? (Boolean) viewModelShowProgressLiveData.getValue() : null);
            } else {
                viewModelShowProgress = false;
            }
            // Postcode text: bits 0x2, 0x800 (fieldId 69) or 0x4000.
            if ((dirtyFlags & 0x4802L) != 0L && viewModel != null) {
                // read viewModel.postcode
                viewModelPostcode = viewModel.getPostcode();
            } else {
                viewModelPostcode = null;
            }
            if ((dirtyFlags & 0x4022L) != 0L && viewModel != null) {
                // read viewModel.addressLine1
                viewModelAddressLine1 = viewModel.getAddressLine1();
            } else {
                viewModelAddressLine1 = null;
            }
            long line1Flags = dirtyFlags & 0x401aL;
            if (line1Flags != 0L) {
                if (viewModel != null) {
                    // read StringsKt.isBlank(viewModel.addressLine1)
                    viewModelAddressLine1IsBlank = StringsKt.isBlank(viewModel.getAddressLine1());
                } else {
                    viewModelAddressLine1IsBlank = false;
                }
                if (line1Flags != 0L) {
                    dirtyFlags |= viewModelAddressLine1IsBlank ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                viewModelAddressLine1IsBlank = false;
            }
            if ((dirtyFlags & 0x4042L) != 0L && viewModel != null) {
                // read viewModel.addressLine2
                viewModelAddressLine2 = viewModel.getAddressLine2();
            } else {
                viewModelAddressLine2 = null;
            }
            // Country text: bits 0x2, 0x2000 (fieldId 28) or 0x4000.
            if ((dirtyFlags & 0x6002L) != 0L && viewModel != null) {
                // read viewModel.country
                viewModelCountry = viewModel.getCountry();
            } else {
                viewModelCountry = null;
            }
            // City text: bits 0x2, 0x100 (fieldId 23) or 0x4000.
            if ((dirtyFlags & 0x4102L) != 0L && viewModel != null) {
                // read viewModel.city
                viewModelCity = viewModel.getCity();
            } else {
                viewModelCity = null;
            }
        } else {
            // No relevant bit is pending, so every value keeps a default and the write blocks
            // below all skip.
            viewModelShowProgress = false;
            viewModelPostcodeIsBlank = false;
            viewModelCityIsBlank = false;
            viewModelCountryIsBlank = false;
            viewModelAddressLine1IsBlank = false;
            viewModelState = null;
            stateLabelBackground = null;
            line2LabelBackground = null;
            viewModelPostcode = null;
            viewModelAddressLine1 = null;
            viewModelAddressLine2 = null;
            viewModelCountry = null;
            viewModelCity = null;
        }

        // the error flag is only read when one of the checked fields is blank
        boolean viewModelWasErrorBinding;
        if ((dirtyFlags & 0x40100001040000L) != 0L && viewModel != null) {
            viewModelWasErrorBinding = (Boolean) viewModel.getWasError();
        } else {
            viewModelWasErrorBinding = false;
        }

        long countryFlags = dirtyFlags & 0x5012L;
        String lastNameLabelText;
        Drawable line2InputErrorIcon;
        int lastNameLabelTextColor;
        Drawable line2InputBackground;
        if (countryFlags != 0L) {
            boolean countryMissing;
            // Missing means blank and the shared error flag is true. A blank country before any
            // error keeps the normal title, the dark color and the selector background.
            if (viewModelCountryIsBlank) {
                countryMissing = viewModelWasErrorBinding;
            } else {
                countryMissing = false;
            }
            if (countryFlags != 0L) {
                if (countryMissing) {
                    dirtyFlags |= 0x400000000L | 0x10000000000L | 0x10000000000000L | 72057594037927936L;
                } else {
                    dirtyFlags |= 0x200000000L | 0x8000000000L | 0x8000000000000L | 36028797018963968L;
                }
            }
            // These four values are written to countryTitle and etCountry in the 0x5012 block near
            // the end.
            lastNameLabelText = countryTitle.getResources()
                    .getString(countryMissing ? app.minodex.lexus.com.minodex.R.string.AddressMissingCountry
                    : app.minodex.lexus.com.minodex.R.string.AddressFieldCountryTitle);
            line2InputErrorIcon = countryMissing
                    ? AppCompatResources.getDrawable(etCountry.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error)
                    : null;
            lastNameLabelTextColor = ViewDataBinding.getColorFromResource(countryTitle,
                    countryMissing ? app.minodex.lexus.com.minodex.R.color.colorRed
                    : app.minodex.lexus.com.minodex.R.color.colorDark);
            line2InputBackground = AppCompatResources.getDrawable(etCountry.getContext(),
                    countryMissing ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
        } else {
            line2InputBackground = null;
            lastNameLabelText = null;
            line2InputErrorIcon = null;
            lastNameLabelTextColor = 0;
        }

        long postcodeFlags = dirtyFlags & 0x4412L;
        int cityLabelTextColor;
        Drawable cityInputErrorIcon;
        String cityLabelText;
        Drawable cityInputBackground;
        if (postcodeFlags != 0L) {
            boolean postcodeMissing;
            // The same blank-and-error rule, applied to the postcode.
            if (viewModelPostcodeIsBlank) {
                postcodeMissing = viewModelWasErrorBinding;
            } else {
                postcodeMissing = false;
            }
            if (postcodeFlags != 0L) {
                if (postcodeMissing) {
                    dirtyFlags |= 0x400000L | 0x10000000L | 0x100000000L | 70368744177664L;
                } else {
                    dirtyFlags |= 0x200000L | 0x8000000L | 0x80000000L | 35184372088832L;
                }
            }
            // stateTitle carries the postcode label, and postcodeInput carries the postcode error
            // background and icon. Both are written in the 0x4412 block near the end.
            cityLabelTextColor = ViewDataBinding.getColorFromResource(this.stateTitle,
                    postcodeMissing ? app.minodex.lexus.com.minodex.R.color.colorRed
                    : app.minodex.lexus.com.minodex.R.color.colorDark);
            cityInputBackground = AppCompatResources.getDrawable(postcodeInput.getContext(),
                    postcodeMissing ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            if (postcodeMissing) {
                cityInputErrorIcon = AppCompatResources.getDrawable(postcodeInput.getContext(),
                        app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                cityInputErrorIcon = null;
            }
            cityLabelText = this.stateTitle.getResources()
                    .getString(postcodeMissing ? app.minodex.lexus.com.minodex.R.string.AddressMissingPostcode
                    : app.minodex.lexus.com.minodex.R.string.AddressFieldPostcodeTitle);
        } else {
            cityLabelText = null;
            cityLabelTextColor = 0;
            cityInputBackground = null;
            cityInputErrorIcon = null;
        }

        long cityFlags = dirtyFlags & 0x4092L;
        String firstNameLabelText;
        Drawable line1InputBackground;
        Drawable line1InputErrorIcon;
        int firstNameLabelTextColor;
        if (cityFlags != 0L) {
            boolean cityMissing;
            // The same rule for the city. The results go to cityTitle and line1Input, the input
            // that holds the city text.
            if (viewModelCityIsBlank) {
                cityMissing = viewModelWasErrorBinding;
            } else {
                cityMissing = false;
            }
            if (cityFlags != 0L) {
                if (cityMissing) {
                    dirtyFlags |= 0x100000L | 0x40000000000L | 0x1000000000000L | 288230376151711744L;
                } else {
                    dirtyFlags |= 0x80000L | 0x20000000000L | 0x800000000000L | 144115188075855872L;
                }
            }
            firstNameLabelTextColor = ViewDataBinding.getColorFromResource(this.cityTitle,
                    cityMissing ? app.minodex.lexus.com.minodex.R.color.colorRed
                    : app.minodex.lexus.com.minodex.R.color.colorDark);
            line1InputBackground = AppCompatResources.getDrawable(line1Input.getContext(),
                    cityMissing ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            if (cityMissing) {
                line1InputErrorIcon = AppCompatResources.getDrawable(line1Input.getContext(),
                        app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                line1InputErrorIcon = null;
            }
            firstNameLabelText = this.cityTitle.getResources()
                    .getString(cityMissing ? app.minodex.lexus.com.minodex.R.string.AddressMissingCity
                    : app.minodex.lexus.com.minodex.R.string.AddressFieldCityTitle);
        } else {
            firstNameLabelText = null;
            line1InputBackground = null;
            firstNameLabelTextColor = 0;
            line1InputErrorIcon = null;
        }

        long line1Flags = dirtyFlags & 0x401aL;
        Drawable firstNameInputBackground;
        int postcodeLabelTextColor;
        Drawable firstNameInputErrorIcon;
        String postcodeLabelText;
        if (line1Flags != 0L) {
            if (!viewModelAddressLine1IsBlank) {
                viewModelWasErrorBinding = false;
            }
            if (line1Flags != 0L) {
                if (viewModelWasErrorBinding) {
                    dirtyFlags |= 0x10000L | 0x4000000L | 0x40000000L | 1125899906842624L;
                } else {
                    dirtyFlags |= 0x8000L | 0x2000000L | 0x20000000L | 562949953421312L;
                }
            }
            if (viewModelWasErrorBinding) {
                firstNameInputErrorIcon = AppCompatResources.getDrawable(cityInput.getContext(),
                        app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                firstNameInputErrorIcon = null;
            }
            if (viewModelWasErrorBinding) {
                postcodeLabelText = postcodeTitle.getResources()
                        .getString(app.minodex.lexus.com.minodex.R.string.AddressMissingLine1);
            } else {
                postcodeLabelText = postcodeTitle.getResources()
                        .getString(app.minodex.lexus.com.minodex.R.string.AddressFieldLine1Title);
            }
            if (viewModelWasErrorBinding) {
                postcodeLabelTextColor = ViewDataBinding.getColorFromResource(postcodeTitle, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                postcodeLabelTextColor = ViewDataBinding.getColorFromResource(postcodeTitle, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
            firstNameInputBackground = AppCompatResources.getDrawable(cityInput.getContext(),
                    viewModelWasErrorBinding ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
        } else {
            postcodeLabelText = null;
            firstNameInputBackground = null;
            postcodeLabelTextColor = 0;
            firstNameInputErrorIcon = null;
        }

        if ((dirtyFlags & 0x401aL) != 0L) {
            cityInput.setBackground(firstNameInputBackground);
            TextViewBindingAdapter.setDrawableEnd(cityInput, firstNameInputErrorIcon);
            TextViewBindingAdapter.setText(postcodeTitle, postcodeLabelText);
            this.postcodeTitle.setTextColor(postcodeLabelTextColor);
        }
        if ((dirtyFlags & 0x4022L) != 0L) {
            // TextViewBindingAdapter.setText does nothing when the text already matches, so a
            // value that came from the user's own edit through line1Watcher is not written back
            // over it.
            TextViewBindingAdapter.setText(cityInput, viewModelAddressLine1);
        }
        // 0x4000 is set only by invalidateAll(), so watchers and click listeners are attached on a full
        // rebind, not on every field change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Each call passes only the after-change listener, which the adapter runs after every
            // edit. The adapter replaces a watcher it attached before, so a later invalidateAll
            // does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, line1Watcher);
            TextViewBindingAdapter.setTextWatcher(countryInput, null, null, null, line2Watcher);
            TextViewBindingAdapter.setTextWatcher(line1Input, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCountry, null, null, null, countryWatcher);
            TextViewBindingAdapter.setTextWatcher(postcodeInput, null, null, null, this.postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(stateInput, null, null, null, stateWatcher);
            // A tap on line2Title runs mCallback1, which calls onPosition(1) and selects the true
            // option. A tap on titleText selects false.
            ViewBindingAdaptersKt.setClickListener(line2Title, mCallback1);
            ViewBindingAdaptersKt.setClickListener(titleText, mCallback2);
        }
        if ((dirtyFlags & 0x4042L) != 0L) {
            TextViewBindingAdapter.setText(countryInput, viewModelAddressLine2);
        }
        // City error styling and label, computed in the cityMissing block.
        if ((dirtyFlags & 0x4092L) != 0L) {
            line1Input.setBackground(line1InputBackground);
            TextViewBindingAdapter.setDrawableEnd(line1Input, line1InputErrorIcon);
            TextViewBindingAdapter.setText(this.cityTitle, firstNameLabelText);
            this.cityTitle.setTextColor(firstNameLabelTextColor);
        }
        if ((dirtyFlags & 0x4102L) != 0L) {
            TextViewBindingAdapter.setText(line1Input, viewModelCity);
        }
        if ((dirtyFlags & 0x5012L) != 0L) {
            this.etCountry.setBackground(line2InputBackground);
            TextViewBindingAdapter.setDrawableEnd(this.etCountry, line2InputErrorIcon);
            TextViewBindingAdapter.setText(countryTitle, lastNameLabelText);
            this.countryTitle.setTextColor(lastNameLabelTextColor);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.etCountry, viewModelCountry);
        }
        // Postcode error styling and label, computed in the postcodeMissing block.
        if ((dirtyFlags & 0x4412L) != 0L) {
            postcodeInput.setBackground(cityInputBackground);
            TextViewBindingAdapter.setDrawableEnd(postcodeInput, cityInputErrorIcon);
            TextViewBindingAdapter.setText(this.stateTitle, cityLabelText);
            this.stateTitle.setTextColor(cityLabelTextColor);
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            TextViewBindingAdapter.setText(postcodeInput, viewModelPostcode);
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            TextViewBindingAdapter.setText(stateInput, viewModelState);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            // Bit 0x1 comes only from the showProgress LiveData, so a progress change rewrites
            // this visibility and nothing else.
            ViewBindingAdaptersKt.setVisible(separator, viewModelShowProgress);
        }
        if ((dirtyFlags & 0x4006L) != 0L) {
            // Both labels are written together, so the bordered background moves from one to the
            // other whenever the selection flips.
            line2Title.setBackground(line2LabelBackground);
            titleText.setBackground(stateLabelBackground);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the showProgress LiveData and slot 1 the view model. Returning true tells the
        // base class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowProgress((MutableLiveData) observable, fieldId);
            case 1:
                return onChangeViewModel((UpdateAddressViewModel) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(MutableLiveData viewModelShowProgress, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x1 is only in mask 0x4003, so only the
        // progress view's visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(UpdateAddressViewModel viewModel, int fieldId) {
        // fieldId 0 is the whole-object notification. It maps to 0x2, the same bit setVariable
        // uses, and refreshes every bound value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unknown property ids set no bit and cause no rebind.
        return false;
    }

    @Override
    public final void onPosition(int _internalCallbackNum) {
        boolean viewModelNull = false;
        switch (_internalCallbackNum) {
            case 1: {
                // ViewModel != null
                viewModelNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelNull) {
                    viewModel.changeStateIsHome(true);
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelNull) {
                    viewModel.changeStateIsHome(false);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit waits for executeBindings, which clears them all at its
            // start.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone is in every write mask; any finer
            // pending bits would add nothing.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
}
