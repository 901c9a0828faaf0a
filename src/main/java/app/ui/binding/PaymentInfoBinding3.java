/*
 * Binds a card payment form to a PaymentViewModel in both directions. View model values fill four
 * inputs, a checkbox icon and a progress-driven view, and each input's edits go back to a view
 * model setter. setVariable registers the view model, and its property notifications and its
 * isShowProgress LiveData reach onFieldChange, which turns each field id into one bit of
 * mDirtyFlags. executeBindings snapshots those bits and recomputes only the values whose masks
 * match. It derives each field's error label, color, icon and background from an error check plus
 * getWasError, applies the results and flushes the included payment_address_layout binding.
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;
import app.presentation.signup.PaymentViewModel;
import app.ui.listener.PositionRunnable;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.model.CardBrand;

import io.talmebex.flex.base.BasePaymentViewModel;

import kotlin.text.StringsKt;

/**
 * Two-way binding of the card form to a PaymentViewModel. Edits flow back through the
 * InverseBindingListeners. Clicks on firstIcon and ninthText return through onPosition as positions
 * 1 and 2.
 */
public class PaymentInfoBinding3 extends FormBindingBase implements PositionRunnable.PositionCallback {
    /**
     * Describes the 26-slot binding array. Slot 1 hosts the included layout, whose binding is
     * stored in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a view model and reused afterwards; each such pass only
     * re-points it at the current view model.
     */
    public ViewModelTextWatcher mCardNumberWatcher;
    /**
     * Each of the four listeners reads one input's text as a String and passes it to the matching
     * view model setter. When no view model is set, the edit is dropped.
     */
    public InverseBindingListener mCardNumberChanged;
    public InverseBindingListener mCvvChanged;
    public InverseBindingListener mExpireDateChanged;
    public InverseBindingListener mNameChanged;
    /**
     * Bit 1 is the isShowProgress LiveData, 4 the view model itself, 8 through 8192 one view model
     * property each (see onFieldChange), and 16384 a full rebind. Every apply mask in
     * executeBindings includes 16384, and all but the listener-installing mask 0x4000 include 4,
     * so replacing the view model refreshes every value.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final Runnable mOnClickCallbackTwo;
    public final Runnable mOnClickCallbackOne;

    public PaymentInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PaymentInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the static block. Slot 13 is the included form binding, slot 12 the
        // view with the progress_bar id, and slots 19 to 22 the four TextInputLayouts.
        super(bindingComponent, root, 3, (TextInputLayout) bindings[19], (TextInputLayout) bindings[22], (TextInputLayout) bindings[21], (TextInputLayout) bindings[20], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5], (ImageView) bindings[10], (ImageView) bindings[15], (DeliveryFormBinding) bindings[13], (ConstraintLayout) bindings[14], (View) bindings[12], (NestedScrollView) bindings[17], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[16]);
        // The listeners and tap callbacks are built before invalidateAll because the first full
        // pass hands them to the views.
        this.mCardNumberChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PaymentInfoBinding3.this.firstInput);
                PaymentViewModel viewModel = PaymentInfoBinding3.this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setCardNumber(text);
                }
            }
        };
        this.mCvvChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PaymentInfoBinding3.this.secondInput);
                PaymentViewModel viewModel = PaymentInfoBinding3.this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setCvv(text);
                }
            }
        };
        this.mExpireDateChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PaymentInfoBinding3.this.thirdInput);
                PaymentViewModel viewModel = PaymentInfoBinding3.this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setExpiryDate(text);
                }
            }
        };
        this.mNameChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(PaymentInfoBinding3.this.fourthInput);
                PaymentViewModel viewModel = PaymentInfoBinding3.this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setCardHolderName(text);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.firstIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.ninthText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnClickCallbackTwo = new PositionRunnable(this, 2);
        this.mOnClickCallbackOne = new PositionRunnable(this, 1);
        // Overwrites the -1 above with 16384 alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 93, the view model, is handled. Any other id returns false and changes
        // nothing.
        if (93 == variableId) {
            PaymentViewModel viewModel = (PaymentViewModel) variable;
            // Registering the view model as local field 2 routes its property notifications to
            // onFieldChange case 2 and replaces the registration on any earlier view model.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a notification that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.mViewModel;
        ViewModelTextWatcher cardNumberWatcher;
        Drawable cardBrandIcon;
        String cardNumber;
        boolean cardNumberValid;
        boolean cardHolderNameFlag;
        boolean cvvValid;
        boolean expireDateValid;
        Drawable checkDrawable;
        boolean showProgress;
        String expiryDate;
        String cardHolderName;
        String cvv;
        // Mask 0x7ffd covers bit 1 and bits 4 through 16384. When none is set, every derived value
        // keeps its null, false or 0 default and nothing below recomputes.
        if ((0x7ffdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x5004L) != 0L && viewModel != null) {
                cvv = viewModel.getCvv();
            } else {
                cvv = null;
            }
            // The watcher is only handed out when a view model exists, so the watcher given to the
            // input holds a non-null view model. With none, null is passed and the input loses the
            // watcher.
            if ((dirtyFlags & 0x4004L) != 0L && viewModel != null) {
                cardNumberWatcher = this.mCardNumberWatcher;
                if (cardNumberWatcher == null) {
                    cardNumberWatcher = new ViewModelTextWatcher();
                    this.mCardNumberWatcher = cardNumberWatcher;
                }
                cardNumberWatcher.mViewModel = viewModel;
            } else {
                cardNumberWatcher = null;
            }
            if ((dirtyFlags & 0x4024L) != 0L) {
                // Resource id 0 means no icon. A null view model gives 0, so the start drawable is
                // cleared. Otherwise the brand that CardBrand.fromCardNumber picks for the current
                // number supplies the icon.
                int cardBrandIconRes = viewModel != null ? CardBrand.Companion.fromCardNumber(viewModel.getCardNumber()).getIcon() : 0;
                cardBrandIcon = cardBrandIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), cardBrandIconRes) : null;
            } else {
                cardBrandIcon = null;
            }
            if ((dirtyFlags & 0x4104L) != 0L && viewModel != null) {
                cardHolderName = viewModel.getCardHolderName();
            } else {
                cardHolderName = null;
            }
            if ((dirtyFlags & 0x4005L) != 0L) {
                LiveData<Boolean> isShowProgress;
                if (viewModel != null) {
                    isShowProgress = viewModel.isShowProgress();
                } else {
                    isShowProgress = null;
                }
                // Re-registers the current LiveData as local field 0, so its later values set bit
                // 1. A null view model, LiveData or value unboxes to false.
                updateLiveDataRegistration(0, isShowProgress);
                showProgress = ViewDataBinding.safeUnbox(isShowProgress != null ? (Boolean) isShowProgress.getValue() : null);
            } else {
                showProgress = false;
            }
            // The card number text has its own mask, 0x4044, driven by bit 64 (field 21), while
            // the brand icon above uses bit 32 (field 16).
            cardNumber = (dirtyFlags & 0x4044L) != 0L && viewModel != null ? viewModel.getCardNumber() : null;
            if ((dirtyFlags & 0x4404L) != 0L && viewModel != null) {
                expiryDate = viewModel.getExpiryDate();
            } else {
                expiryDate = null;
            }
            long cardNumberDirty = dirtyFlags & 0x401cL;
            if (cardNumberDirty != 0L) {
                if (viewModel != null) {
                    // The Boolean from the error getter is unboxed here; a true value, together
                    // with getWasError, later makes the field show its error.
                    cardNumberValid = (Boolean) viewModel.getCardNumberError();
                } else {
                    cardNumberValid = false;
                }
                if (cardNumberDirty != 0L) {
                    // Records the branch in the local flags only: bit 24 when the getter is true,
                    // bit 23 otherwise. The getWasError read below tests bits 24, 38, 50 and 52,
                    // the true branches of the four field checks.
                    dirtyFlags |= cardNumberValid ? 16777216L : 8388608L;
                }
            } else {
                cardNumberValid = false;
            }
            long cardHolderNameDirty = dirtyFlags & 0x4094L;
            if (cardHolderNameDirty != 0L) {
                if (viewModel != null) {
                    // True for a blank name, including an empty one. This flag takes the place
                    // that an error getter has for the other fields.
                    cardHolderNameFlag = StringsKt.isBlank(viewModel.getCardHolderName());
                } else {
                    cardHolderNameFlag = false;
                }
                if (cardHolderNameDirty != 0L) {
                    dirtyFlags |= cardHolderNameFlag ? 1125899906842624L : 562949953421312L;
                }
            } else {
                cardHolderNameFlag = false;
            }
            // Mask 0x4814 adds bit 2048 (field 17) to bits 4, 16 and 16384; a true result marks
            // bit 52.
            long cvvDirty = dirtyFlags & 0x4814L;
            if (cvvDirty != 0L) {
                if (viewModel != null) {
                    cvvValid = (Boolean) viewModel.getCardCvvError();
                } else {
                    cvvValid = false;
                }
                if (cvvDirty != 0L) {
                    dirtyFlags |= cvvValid ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                cvvValid = false;
            }
            long checkDirty = dirtyFlags & 0x6004L;
            if (checkDirty != 0L) {
                boolean addressChecked;
                if (viewModel != null) {
                    // A true value shows ic_checkbox_black on firstIcon, and false shows
                    // ic_checkbox_empty. With no view model, the box shows empty.
                    addressChecked = viewModel.getYourAddressChecked();
                } else {
                    addressChecked = false;
                }
                if (checkDirty != 0L) {
                    dirtyFlags |= addressChecked ? 70368744177664L : 35184372088832L;
                }
                checkDrawable = AppCompatResources.getDrawable(this.firstIcon.getContext(),
                        addressChecked ? R.drawable.ic_checkbox_black : R.drawable.ic_checkbox_empty);
            } else {
                checkDrawable = null;
            }
            long expireDateDirty = dirtyFlags & 0x4214L;
            if (expireDateDirty != 0L) {
                if (viewModel != null) {
                    expireDateValid = (Boolean) viewModel.getCardExpiryDateError();
                } else {
                    expireDateValid = false;
                }
                if (expireDateDirty != 0L) {
                    dirtyFlags |= expireDateValid ? 274877906944L : 137438953472L;
                }
            } else {
                expireDateValid = false;
            }
        } else {
            expireDateValid = false;
            checkDrawable = null;
            cvv = null;
            cardNumberValid = false;
            expiryDate = null;
            showProgress = false;
            cardNumber = null;
            cardNumberWatcher = null;
            cardBrandIcon = null;
            cardHolderNameFlag = false;
            cardHolderName = null;
            cvvValid = false;
        }
        // The error state is only read when one of the field flags set above is true.
        boolean wasError = (0x14004001000000L & dirtyFlags) != 0L && viewModel != null ? viewModel.getWasError() : false;
        // Card number error view. It is shown only when getCardNumberError() and getWasError() are
        // both true. Example: error true and wasError false gives the FormFieldCardNumber label in
        // colorDark, no end icon and bg_edt_selector. Both true give CreditCardInvalidNumber,
        // colorRed, ic_input_error and bg_edt_error.
        long cardNumberErrorDirty = dirtyFlags & 0x401cL;
        int cardNumberLabelColor;
        Drawable cardNumberBackground;
        Drawable cardNumberErrorIcon;
        String cardNumberLabel;
        if (cardNumberErrorDirty != 0L) {
            boolean showError;
            if (cardNumberValid) {
                showError = wasError;
            } else {
                showError = false;
            }
            if (cardNumberErrorDirty != 0L) {
                long flags;
                long extraFlag;
                if (showError) {
                    flags = dirtyFlags | 0x40000L | 0x10000000L | 0x10000000000L;
                    extraFlag = 72057594037927936L;
                } else {
                    flags = dirtyFlags | 0x20000L | 0x8000000L | 0x8000000000L;
                    extraFlag = 36028797018963968L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if (showError) {
                cardNumberLabel = this.firstText.getResources().getString(R.string.CreditCardInvalidNumber);
            } else {
                cardNumberLabel = this.firstText.getResources().getString(R.string.FormFieldCardNumber);
            }
            cardNumberLabelColor = ViewDataBinding.getColorFromResource(this.firstText, showError ? R.color.colorRed : R.color.colorDark);
            if (showError) {
                cardNumberErrorIcon = AppCompatResources.getDrawable(this.firstInput.getContext(), R.drawable.ic_input_error);
            } else {
                cardNumberErrorIcon = null;
            }
            cardNumberBackground = AppCompatResources.getDrawable(this.firstInput.getContext(), showError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
        } else {
            cardNumberLabel = null;
            cardNumberLabelColor = 0;
            cardNumberErrorIcon = null;
            cardNumberBackground = null;
        }
        // Expiry follows the same pattern with mask 0x4214, which adds bit 512 (field 18) to bits
        // 4, 16 and 16384. Its label goes on fourthText, and its icon and background go on
        // thirdInput.
        long expireDateErrorDirty = dirtyFlags & 0x4214L;
        int expireDateLabelColor;
        String expireDateLabel;
        Drawable expireDateErrorIcon;
        Drawable expireDateBackground;
        if (expireDateErrorDirty != 0L) {
            boolean showError;
            if (expireDateValid) {
                showError = wasError;
            } else {
                showError = false;
            }
            if (expireDateErrorDirty != 0L) {
                long flags;
                long extraFlag;
                if (showError) {
                    flags = dirtyFlags | 0x100000L | 0x400000L | 0x400000000L;
                    extraFlag = 281474976710656L;
                } else {
                    flags = dirtyFlags | 0x80000L | 0x200000L | 0x200000000L;
                    extraFlag = 140737488355328L;
                }
                dirtyFlags = flags | extraFlag;
            }
            expireDateLabel = this.fourthText.getResources().getString(showError ? R.string.CreditCardInvalidExpiry : R.string.FormFieldExpiryDate);
            if (showError) {
                expireDateErrorIcon = AppCompatResources.getDrawable(this.thirdInput.getContext(), R.drawable.ic_input_error);
            } else {
                expireDateErrorIcon = null;
            }
            expireDateBackground = AppCompatResources.getDrawable(this.thirdInput.getContext(), showError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
            expireDateLabelColor = ViewDataBinding.getColorFromResource(this.fourthText, showError ? R.color.colorRed : R.color.colorDark);
        } else {
            expireDateLabel = null;
            expireDateErrorIcon = null;
            expireDateBackground = null;
            expireDateLabelColor = 0;
        }
        // The card holder uses the blank-name flag, so a blank name shows CreditCardInvalidName
        // only once getWasError() is true. The label goes on thirdText and the icon and background
        // on fourthInput.
        long cardHolderErrorDirty = dirtyFlags & 0x4094L;
        int cardHolderLabelColor;
        String cardHolderLabel;
        Drawable cardHolderErrorIcon;
        Drawable cardHolderBackground;
        if (cardHolderErrorDirty != 0L) {
            boolean showError;
            if (cardHolderNameFlag) {
                showError = wasError;
            } else {
                showError = false;
            }
            if (cardHolderErrorDirty != 0L) {
                long flags;
                long extraFlag;
                if (showError) {
                    flags = dirtyFlags | 0x40000000L | 0x100000000L | 0x100000000000L;
                    extraFlag = 18014398509481984L;
                } else {
                    flags = dirtyFlags | 0x20000000L | 0x80000000L | 0x80000000000L;
                    extraFlag = 9007199254740992L;
                }
                dirtyFlags = flags | extraFlag;
            }
            cardHolderLabel = this.thirdText.getResources()
                    .getString(showError ? R.string.CreditCardInvalidName : R.string.FormFieldCardholderName);
            if (showError) {
                cardHolderErrorIcon = AppCompatResources.getDrawable(this.fourthInput.getContext(), R.drawable.ic_input_error);
            } else {
                cardHolderErrorIcon = null;
            }
            cardHolderLabelColor = ViewDataBinding.getColorFromResource(this.thirdText, showError ? R.color.colorRed : R.color.colorDark);
            cardHolderBackground = AppCompatResources.getDrawable(this.fourthInput.getContext(), showError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
        } else {
            cardHolderBackground = null;
            cardHolderLabel = null;
            cardHolderLabelColor = 0;
            cardHolderErrorIcon = null;
        }
        long cvvErrorDirty = dirtyFlags & 0x4814L;
        Drawable cvvErrorIcon;
        Drawable cvvBackground;
        String cvvLabel;
        int cvvLabelColor;
        if (cvvErrorDirty != 0L) {
            // wasError is reused as this field's show-error value. This block must stay after the
            // other three, which need the unmodified getWasError() result.
            if (!cvvValid) {
                wasError = false;
            }
            if (cvvErrorDirty != 0L) {
                long flags;
                long extraFlag;
                if (wasError) {
                    flags = dirtyFlags | 0x10000L | 0x4000000L | 0x1000000000L;
                    extraFlag = 4398046511104L;
                } else {
                    flags = dirtyFlags | 0x8000L | 0x2000000L | 0x800000000L;
                    extraFlag = 2199023255552L;
                }
                dirtyFlags = flags | extraFlag;
            }
            cvvBackground = AppCompatResources.getDrawable(this.secondInput.getContext(), wasError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
            cvvLabelColor = ViewDataBinding.getColorFromResource(this.fifthText, wasError ? R.color.colorRed : R.color.colorDark);
            if (wasError) {
                cvvErrorIcon = AppCompatResources.getDrawable(this.secondInput.getContext(), R.drawable.ic_input_error);
            } else {
                cvvErrorIcon = null;
            }
            if (wasError) {
                cvvLabel = this.fifthText.getResources().getString(R.string.CreditCardInvalidCVC);
            } else {
                cvvLabel = this.fifthText.getResources().getString(R.string.FormFieldCVC);
            }
        } else {
            cvvErrorIcon = null;
            cvvLabel = null;
            cvvBackground = null;
            cvvLabelColor = 0;
        }
        // Each apply step uses the same mask as its compute step, so a view is written only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x4024L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.firstInput, cardBrandIcon);
        }
        if ((dirtyFlags & 0x401cL) != 0L) {
            this.firstInput.setBackground(cardNumberBackground);
            TextViewBindingAdapter.setDrawableEnd(this.firstInput, cardNumberErrorIcon);
            TextViewBindingAdapter.setText(this.firstText, cardNumberLabel);
            this.firstText.setTextColor(cardNumberLabelColor);
        }
        if ((dirtyFlags & 0x4044L) != 0L) {
            // TextViewBindingAdapter.setText leaves the input alone when its text already matches.
            // Writing back a value the user just typed therefore does not reset the cursor or loop
            // through the inverse listener.
            TextViewBindingAdapter.setText(this.firstInput, cardNumber);
        }
        if ((0x4004L & dirtyFlags) != 0L) {
            // The watcher goes in as the on-change callback and mCardNumberChanged as the inverse
            // listener. Each edit therefore both calls validateCardNumberInput and reaches
            // setCardNumber.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, cardNumberWatcher, null, this.mCardNumberChanged);
            this.includedForm.setViewModel(viewModel);
        }
        if ((0x4814L & dirtyFlags) != 0L) {
            this.secondInput.setBackground(cvvBackground);
            TextViewBindingAdapter.setDrawableEnd(this.secondInput, cvvErrorIcon);
            TextViewBindingAdapter.setText(this.fifthText, cvvLabel);
            this.fifthText.setTextColor(cvvLabelColor);
        }
        if ((0x5004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, cvv);
        }
        // Only a full rebind installs these watchers and click listeners, because the listener
        // objects never change.
        if ((0x4000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mCvvChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.mExpireDateChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.mNameChanged);
            ViewBindingAdaptersKt.setClickListener(this.firstIcon, this.mOnClickCallbackOne);
            ViewBindingAdaptersKt.setClickListener(this.ninthText, this.mOnClickCallbackTwo);
        }
        if ((dirtyFlags & 0x4214L) != 0L) {
            this.thirdInput.setBackground(expireDateBackground);
            TextViewBindingAdapter.setDrawableEnd(this.thirdInput, expireDateErrorIcon);
            TextViewBindingAdapter.setText(this.fourthText, expireDateLabel);
            this.fourthText.setTextColor(expireDateLabelColor);
        }
        if ((dirtyFlags & 0x4404L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, expiryDate);
        }
        if ((0x4094L & dirtyFlags) != 0L) {
            this.fourthInput.setBackground(cardHolderBackground);
            TextViewBindingAdapter.setDrawableEnd(this.fourthInput, cardHolderErrorIcon);
            TextViewBindingAdapter.setText(this.thirdText, cardHolderLabel);
            this.thirdText.setTextColor(cardHolderLabelColor);
        }
        if ((dirtyFlags & 0x4104L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, cardHolderName);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.firstIcon.setImageDrawable(checkDrawable);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.divider, showProgress);
        }
        // Flushes the included form after it received the view model in this same pass.
        this.includedForm.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean z;
        switch (localFieldId) {
            // Local field 0 is the isShowProgress LiveData and sets bit 1; local field 1 sets bit
            // 2. Only field id 0 counts for either.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 2:
                // Each view model property id sets one bit: 0→4, 22→8, 94→16, 16→32, 21→64,
                // 20→128, 19→256, 18→512, 50→1024, 17→2048, 36→4096, 96→8192. Example: id 94 sets
                // 16, which is in all four error masks, so every field's error view is rebuilt. Id
                // 36 sets 4096, so only the cvv text is re-read through mask 0x5004. Other ids
                // return false.
                PaymentViewModel viewModel = (PaymentViewModel) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 22) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 94) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == 16) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                } else if (fieldId == 21) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                } else if (fieldId == 20) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                } else if (fieldId == 19) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                } else if (fieldId == 18) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                } else if (fieldId == 50) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                } else if (fieldId == 17) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                } else if (fieldId == 36) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                } else if (fieldId != 96) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included form gets the same owner. LiveData bindings are only observed once a
        // lifecycle owner is set.
        this.includedForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included form counts as pending here too.
        if (this.includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16384 alone matches every apply mask and the 0x7ffd
            // gate.
            this.mDirtyFlags = 16384L;
        }
        this.includedForm.invalidateAll();
        requestRebind();
    }

    /**
     * Installed as the card number input's on-change callback. Each change passes the input's
     * whole current text to validateCardNumberInput.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public PaymentViewModel mViewModel;

        @Override
        public void onTextChanged(CharSequence value, int start, int before, int count) {
            // mViewModel is assigned in executeBindings before the watcher is handed to the input.
            this.mViewModel.validateCardNumberInput(value);
        }
    }

    static {
        // Nests payment_address_layout inside slot 1 (mboundView1) and stores its binding in slot
        // 13, the DeliveryFormBinding passed to the superclass.
        sIncludes.setIncludes(1, new String[]{"payment_address_layout"}, new int[]{13}, new int[]{R.layout.payment_address_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps ids of views without bound expressions to slots 12 and 14 through 25, so
        // mapBindings can place them in the array.
        sViewsWithIds.put(com.stripe.android.R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.payment_info_header, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.sv_payment_info, 17);
        sViewsWithIds.put(R.id.textView36, 18);
        sViewsWithIds.put(R.id.edt_card_number_layout, 19);
        sViewsWithIds.put(R.id.edt_name_on_card_layout, 20);
        sViewsWithIds.put(R.id.edt_expire_date_layout, 21);
        sViewsWithIds.put(R.id.edt_cvv_layout, 22);
        sViewsWithIds.put(R.id.textView41, 23);
        sViewsWithIds.put(R.id.textView46, 24);
        sViewsWithIds.put(R.id.textView47, 25);
    }

    @Override
    public final void onPosition(int position) {
        // Position 1 comes from firstIcon and toggles the saved card. Position 2 comes from
        // ninthText and submits. With no view model either tap does nothing.
        switch (position) {
            case 1:
                PaymentViewModel viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.toggleCardSaved();
                    return;
                }
                return;
            case 2:
                PaymentViewModel viewModel2 = this.mViewModel;
                if ((viewModel2 != null ? 1 : 0) != 0) {
                    viewModel2.submitPayment();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
