/*
 * Binds a card payment form to a PaymentViewModel: card number, CVV, expiry date and card holder
 * name edit texts, each with a label, an error icon and a background, plus a checkbox image, a
 * submit text and an included address layout. Typing flows back to the model through the four
 * InverseBindingListener fields, and card number keystrokes also go to ViewModelTextWatcher. Model
 * property changes reach onFieldChange, which sets one dirtyFlags bit per property;
 * executeBindings then recomputes and writes only the views whose masks contain a set bit. A field
 * shows its error look only when its own check fails and getWasError is true.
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

import app.minodex.lexus.com.minodex.R;
import app.ui.listener.PositionRunnable;
import app.presentation.signup.PaymentViewModel;
import app.base.ui.ViewBindingAdaptersKt;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.model.CardBrand;

import io.talmebex.flex.base.BasePaymentViewModel;
import kotlin.text.StringsKt;

public class PaymentInfoBinding2 extends FormBinding2 implements PositionRunnable.PositionCallback {
    /**
     * Twenty-five slots: the included address layout is stored in slot 12 under the view in slot
     * 1, slots 13 to 24 come from VIEWS_WITH_IDS, and slots 2 to 11 hold the tagged bound views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(25);

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Created on the first bind that has a model and then reused; executeBindings refreshes its
     * viewModel whenever bit 0x2 or 0x2000 is set.
     */
    public ViewModelTextWatcher cardNumberWatcher;

    /**
     * Two-way binding for the card number: reads editText1's current text and passes it to
     * setCardNumber; does nothing while no model is set.
     */
    public InverseBindingListener cardNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(PaymentInfoBinding2.this.editText1);
            BasePaymentViewModel viewModel = PaymentInfoBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setCardNumber(s);
            }
        }
    };

    /**
     * Same pattern for the CVV: editText2's text goes to setCvv.
     */
    public InverseBindingListener cvvAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(PaymentInfoBinding2.this.editText2);
            BasePaymentViewModel viewModel = PaymentInfoBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setCvv(s);
            }
        }
    };

    /**
     * editText3's text goes to setExpiryDate.
     */
    public InverseBindingListener expiryDateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(PaymentInfoBinding2.this.editText3);
            BasePaymentViewModel viewModel = PaymentInfoBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setExpiryDate(s);
            }
        }
    };

    /**
     * editText4's text goes to setCardHolderName.
     */
    public InverseBindingListener cardHolderNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(PaymentInfoBinding2.this.editText4);
            BasePaymentViewModel viewModel = PaymentInfoBinding2.this.viewModel;
            if (viewModel != null) {
                viewModel.setCardHolderName(s);
            }
        }
    };

    /**
     * Bit 0x2 marks a new model, bit 0x2000 a full rebind, and bits 0x4 to 0x1000 each mark one
     * model property reported through onFieldChange; executeBindings ORs higher bits only into its
     * local copy, never into this field.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /**
     * Click handler for the checkbox image; onPosition maps its id 1 to toggleCardSaved.
     */
    public final Runnable checkboxCallback;

    /**
     * Click handler for the submit text; onPosition maps its id 2 to submitPayment.
     */
    public final Runnable submitCallback;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"payment_address_layout"}, new int[]{12}, new int[]{R.layout.payment_address_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.payment_info_header, 13);
        VIEWS_WITH_IDS.put(R.id.iv_back, 14);
        VIEWS_WITH_IDS.put(R.id.tv_title, 15);
        VIEWS_WITH_IDS.put(R.id.sv_payment_info, 16);
        VIEWS_WITH_IDS.put(R.id.textView36, 17);
        VIEWS_WITH_IDS.put(R.id.edt_card_number_layout, 18);
        VIEWS_WITH_IDS.put(R.id.edt_name_on_card_layout, 19);
        VIEWS_WITH_IDS.put(R.id.edt_expire_date_layout, 20);
        VIEWS_WITH_IDS.put(R.id.edt_cvv_layout, 21);
        VIEWS_WITH_IDS.put(R.id.textView41, 22);
        VIEWS_WITH_IDS.put(R.id.textView46, 23);
        VIEWS_WITH_IDS.put(R.id.textView47, 24);
    }

    public PaymentInfoBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private PaymentInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match the superclass constructor and each slot must hold the
        // matching view type; the included DeliveryFormBinding is taken from slot 12.
        super(bindingComponent, view, 2, (TextInputLayout) bindings[18], (TextInputLayout) bindings[21], (TextInputLayout) bindings[20], (TextInputLayout) bindings[19], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5], (ImageView) bindings[10], (ImageView) bindings[14], (DeliveryFormBinding) bindings[12], (ConstraintLayout) bindings[13], (NestedScrollView) bindings[16], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[11], (TextView) bindings[15]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.imageView1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.checkboxCallback = new PositionRunnable(this, 1);
        this.submitCallback = new PositionRunnable(this, 2);
        // Sets only the full-rebind bit 0x2000, so the first pass writes every view and installs
        // every listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 93 is handled; any other id changes nothing and returns false.
        if (93 == variableId) {
            PaymentViewModel model = (PaymentViewModel) variable;
            // Registers the model as observable slot 1, so its property changes arrive in
            // onFieldChange with localFieldId 1.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes reported during this pass stay
            // pending for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        boolean showCvvError = false;
        ViewModelTextWatcher textWatcher;
        boolean cardNumberInvalid;
        boolean nameInvalid;
        boolean cvvInvalid;
        boolean expiryInvalid;
        Drawable cardBrandIcon;
        String cardNumber;
        Drawable checkboxDrawable;
        String expiryDate;
        String cardHolderName;
        String cvv;
        // Each dirty-flag mask selects the views whose bound values changed.
        if ((0x3ffeL & dirty) != 0L) {
            // CVV text is read for a new model, a full rebind or property bit 0x800.
            if ((dirty & 0x2802L) != 0L && viewModel != null) {
                cvv = viewModel.getCvv();
            } else {
                cvv = null;
            }
            // The watcher is reassigned only when the model itself changes or on a full rebind; a
            // null model yields a null watcher, so editText1 then has none.
            if ((dirty & 0x2002L) != 0L && viewModel != null) {
                textWatcher = this.cardNumberWatcher;
                if (textWatcher == null) {
                    textWatcher = new ViewModelTextWatcher();
                    this.cardNumberWatcher = textWatcher;
                }
                textWatcher.viewModel = viewModel;
            } else {
                textWatcher = null;
            }
            if ((dirty & 0x2012L) != 0L) {
                // The brand icon is derived from the current card number through Stripe's
                // CardBrand; an icon id of 0, also used for a null model, gives no drawable, which
                // clears the start icon.
                int icon = viewModel != null ? CardBrand.Companion.fromCardNumber(viewModel.getCardNumber()).getIcon() : 0;
                cardBrandIcon = icon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), icon) : null;
            } else {
                cardBrandIcon = null;
            }
            if ((dirty & 0x2082L) != 0L && viewModel != null) {
                cardHolderName = viewModel.getCardHolderName();
            } else {
                cardHolderName = null;
            }
            // Each text value has its own mask, so the card number is pushed only for bit 0x20, a
            // new model or a full rebind, and the expiry date only for bit 0x200 or those two.
            cardNumber = (dirty & 0x2022L) != 0L && viewModel != null ? viewModel.getCardNumber() : null;
            expiryDate = (dirty & 0x2202L) != 0L && viewModel != null ? viewModel.getExpiryDate() : null;
            // 0x200e: a new model or bit 0x4 or 0x8 recomputes the card number check.
            long dirtyCardNumber = dirty & 0x200eL;
            if (dirtyCardNumber != 0L) {
                if (viewModel != null) {
                    cardNumberInvalid = (Boolean) viewModel.getCardNumberError();
                } else {
                    cardNumberInvalid = false;
                }
                if (dirtyCardNumber != 0L) {
                    // Records the outcome in the local copy only: 8388608 (bit 23) when invalid,
                    // 4194304 (bit 22) when valid; the wasError test below reads the invalid bit.
                    dirty |= cardNumberInvalid ? 8388608L : 4194304L;
                }
            } else {
                cardNumberInvalid = false;
            }
            long dirtyName = dirty & 0x204aL;
            if (dirtyName != 0L) {
                if (viewModel != null) {
                    // Name validity is computed here instead of read from the model: a blank or
                    // whitespace-only name such as "   " counts as invalid.
                    nameInvalid = StringsKt.isBlank(viewModel.getCardHolderName());
                } else {
                    nameInvalid = false;
                }
                if (dirtyName != 0L) {
                    dirty |= nameInvalid ? 562949953421312L : 281474976710656L;
                }
            } else {
                nameInvalid = false;
            }
            long dirtyCvv = dirty & 0x240aL;
            if (dirtyCvv != 0L) {
                if (viewModel != null) {
                    // The CVV check is recomputed for a new model or bit 0x8 or 0x400, and its
                    // invalid outcome is stored as bit 51.
                    cvvInvalid = (Boolean) viewModel.getCardCvvError();
                } else {
                    cvvInvalid = false;
                }
                if (dirtyCvv != 0L) {
                    dirty |= cvvInvalid ? 2251799813685248L : 1125899906842624L;
                }
            } else {
                cvvInvalid = false;
            }
            long dirtyCheckbox = dirty & 0x3002L;
            // 0x3002: a new model, a full rebind or bit 0x1000 refreshes the checkbox image.
            if (dirtyCheckbox != 0L) {
                boolean addressChecked;
                if (viewModel != null) {
                    // The checkbox icon follows isYourAddressChecked; a click on it runs
                    // toggleCardSaved through onPosition.
                    addressChecked = viewModel.getYourAddressChecked();
                } else {
                    addressChecked = false;
                }
                if (dirtyCheckbox != 0L) {
                    dirty |= addressChecked ? 35184372088832L : 17592186044416L;
                }
                // Checked shows ic_checkbox_black, unchecked ic_checkbox_empty; a null model shows
                // the empty box.
                checkboxDrawable = AppCompatResources.getDrawable(imageView1.getContext(),
                        addressChecked ? R.drawable.ic_checkbox_black : R.drawable.ic_checkbox_empty);
            } else {
                checkboxDrawable = null;
            }
            long dirtyExpiry = dirty & 0x210aL;
            // 0x210a: a new model or bit 0x8 or 0x100 recomputes the expiry check; its invalid
            // outcome is stored as bit 37.
            if (dirtyExpiry != 0L) {
                if (viewModel != null) {
                    expiryInvalid = (Boolean) viewModel.getCardExpiryDateError();
                } else {
                    expiryInvalid = false;
                }
                if (dirtyExpiry != 0L) {
                    dirty |= expiryInvalid ? 137438953472L : 68719476736L;
                }
            } else {
                expiryInvalid = false;
            }
        } else {
            cardNumberInvalid = false;
            cvvInvalid = false;
            expiryInvalid = false;
            nameInvalid = false;
            cvv = null;
            checkboxDrawable = null;
            textWatcher = null;
            cardNumber = null;
            cardBrandIcon = null;
            expiryDate = null;
            cardHolderName = null;
        }
        boolean wasError;
        // 0xa002000800000 is the union of the four invalid-outcome bits 23, 37, 49 and 51, so
        // getWasError is read only when at least one field was just found invalid; for example an
        // invalid card number sets bit 23 and wasError is fetched, while four valid fields leave
        // wasError false.
        if ((dirty & 0xa002000800000L) != 0L && viewModel != null) {
            wasError = viewModel.getWasError();
        } else {
            wasError = false;
        }
        long dirtyCardNumber = dirty & 0x200eL;
        Drawable cardNumberBackground;
        Drawable cardNumberErrorIcon;
        String cardNumberLabel;
        int cardNumberLabelColor;
        if (dirtyCardNumber != 0L) {
            boolean showCardNumberError;
            // The error look needs both a failed check and wasError: an invalid number before
            // wasError becomes true still shows the normal label in colorDark.
            if (cardNumberInvalid) {
                showCardNumberError = wasError;
            } else {
                showCardNumberError = false;
            }
            if (dirtyCardNumber != 0L) {
                long flags;
                long extraFlag;
                if (showCardNumberError) {
                    flags = dirty | 0x20000L | 0x8000000L | 0x8000000000L;
                    extraFlag = 36028797018963968L;
                } else {
                    flags = dirty | 0x10000L | 0x4000000L | 0x4000000000L;
                    extraFlag = 18014398509481984L;
                }
                dirty = flags | extraFlag;
            }
            // Label text and color switch together: CreditCardInvalidNumber in colorRed on error,
            // otherwise FormFieldCardNumber in colorDark.
            cardNumberLabel = textView1.getResources().getString(showCardNumberError ? R.string.CreditCardInvalidNumber : R.string.FormFieldCardNumber);
            if (showCardNumberError) {
                cardNumberLabelColor = ViewDataBinding.getColorFromResource(textView1, R.color.colorRed);
            } else {
                cardNumberLabelColor = ViewDataBinding.getColorFromResource(textView1, R.color.colorDark);
            }
            // Without an error the end icon is null, which removes any error icon from editText1.
            cardNumberErrorIcon = showCardNumberError ? AppCompatResources.getDrawable(editText1.getContext(), R.drawable.ic_input_error) : null;
            // bg_edt_error replaces bg_edt_selector only while the error is shown.
            cardNumberBackground = AppCompatResources.getDrawable(editText1.getContext(), showCardNumberError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
        } else {
            cardNumberLabelColor = 0;
            cardNumberLabel = null;
            cardNumberBackground = null;
            cardNumberErrorIcon = null;
        }
        long dirtyExpiry = dirty & 0x210aL;
        int expiryLabelColor;
        Drawable expiryBackground;
        Drawable expiryErrorIcon;
        String expiryLabel;
        if (dirtyExpiry != 0L) {
            boolean showExpiryError;
            if (expiryInvalid) {
                showExpiryError = wasError;
            } else {
                showExpiryError = false;
            }
            if (dirtyExpiry != 0L) {
                long flags;
                long extraFlag;
                if (showExpiryError) {
                    flags = dirty | 0x80000L | 0x200000L | 0x200000000L;
                    extraFlag = 140737488355328L;
                } else {
                    flags = dirty | 0x40000L | 0x100000L | 0x100000000L;
                    extraFlag = 70368744177664L;
                }
                dirty = flags | extraFlag;
            }
            // Expiry follows the same rule: CreditCardInvalidExpiry, the error icon, bg_edt_error
            // and colorRed only when the expiry check failed and wasError is true.
            expiryLabel = textView3.getResources().getString(showExpiryError ? R.string.CreditCardInvalidExpiry : R.string.FormFieldExpiryDate);
            if (showExpiryError) {
                expiryErrorIcon = AppCompatResources.getDrawable(editText3.getContext(), R.drawable.ic_input_error);
            } else {
                expiryErrorIcon = null;
            }
            expiryBackground = AppCompatResources.getDrawable(editText3.getContext(), showExpiryError ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);
            expiryLabelColor = ViewDataBinding.getColorFromResource(textView3, showExpiryError ? R.color.colorRed : R.color.colorDark);
        } else {
            expiryLabelColor = 0;
            expiryLabel = null;
            expiryErrorIcon = null;
            expiryBackground = null;
        }
        long dirtyName = dirty & 0x204aL;
        Drawable nameBackground;
        int nameLabelColor;
        String nameLabel;
        Drawable nameErrorIcon;
        if (dirtyName != 0L) {
            boolean showNameError;
            if (nameInvalid) {
                showNameError = wasError;
            } else {
                showNameError = false;
            }
            if (dirtyName != 0L) {
                long flags;
                long extraFlag;
                if (showNameError) {
                    flags = dirty | 0x20000000L | 0x80000000L | 0x80000000000L;
                    extraFlag = 9007199254740992L;
                } else {
                    flags = dirty | 0x10000000L | 0x40000000L | 0x40000000000L;
                    extraFlag = 4503599627370496L;
                }
                dirty = flags | extraFlag;
            }
            // The name field uses CreditCardInvalidName with the same icon, background and color
            // rules.
            nameLabel = textView2.getResources()
                    .getString(showNameError ? R.string.CreditCardInvalidName : R.string.FormFieldCardholderName);
            if (showNameError) {
                nameErrorIcon = AppCompatResources.getDrawable(this.editText4.getContext(), R.drawable.ic_input_error);
            } else {
                nameErrorIcon = null;
            }
            nameLabelColor = ViewDataBinding.getColorFromResource(textView2, showNameError ? R.color.colorRed : R.color.colorDark);
            if (showNameError) {
                nameBackground = AppCompatResources.getDrawable(this.editText4.getContext(), R.drawable.bg_edt_error);
            } else {
                nameBackground = AppCompatResources.getDrawable(this.editText4.getContext(), R.drawable.bg_edt_selector);
            }
        } else {
            nameLabelColor = 0;
            nameBackground = null;
            nameLabel = null;
            nameErrorIcon = null;
        }
        long dirtyCvv = dirty & 0x240aL;
        Drawable cvvBackground;
        int cvvLabelColor;
        String cvvLabel;
        Drawable cvvErrorIcon;
        if (dirtyCvv != 0L) {
            // showCvvError starts false at its declaration, so it stays false unless the CVV check
            // failed and wasError is true.
            if (cvvInvalid) {
                showCvvError = wasError;
            }
            if (dirtyCvv != 0L) {
                long flags;
                long extraFlag;
                if (showCvvError) {
                    flags = dirty | 0x8000L | 0x2000000L | 0x800000000L;
                    extraFlag = 2199023255552L;
                } else {
                    flags = dirty | 0x4000L | 0x1000000L | 0x400000000L;
                    extraFlag = 1099511627776L;
                }
                dirty = flags | extraFlag;
            }
            if (showCvvError) {
                cvvBackground = AppCompatResources.getDrawable(editText2.getContext(), R.drawable.bg_edt_error);
            } else {
                cvvBackground = AppCompatResources.getDrawable(editText2.getContext(), R.drawable.bg_edt_selector);
            }
            cvvLabelColor = ViewDataBinding.getColorFromResource(textView4, showCvvError ? R.color.colorRed : R.color.colorDark);
            if (showCvvError) {
                cvvErrorIcon = AppCompatResources.getDrawable(editText2.getContext(), R.drawable.ic_input_error);
            } else {
                cvvErrorIcon = null;
            }
            if (showCvvError) {
                // CreditCardInvalidCVC on error, otherwise FormFieldCVC.
                cvvLabel = textView4.getResources().getString(R.string.CreditCardInvalidCVC);
            } else {
                cvvLabel = textView4.getResources().getString(R.string.FormFieldCVC);
            }
        } else {
            cvvLabelColor = 0;
            cvvBackground = null;
            cvvLabel = null;
            cvvErrorIcon = null;
        }
        if ((dirty & 0x2012L) != 0L) {
            // Each view is written only under the same mask that computed its value, so a value
            // left null because its mask did not match is never written.
            TextViewBindingAdapter.setDrawableStart(editText1, cardBrandIcon);
        }
        if ((dirty & 0x200eL) != 0L) {
            editText1.setBackground(cardNumberBackground);
            TextViewBindingAdapter.setDrawableEnd(editText1, cardNumberErrorIcon);
            TextViewBindingAdapter.setText(textView1, cardNumberLabel);
            textView1.setTextColor(cardNumberLabelColor);
        }
        if ((dirty & 0x2022L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // keeps a user edit and its inverse listener from bouncing back.
            TextViewBindingAdapter.setText(editText1, cardNumber);
        }
        if ((0x2002L & dirty) != 0L) {
            // The watcher and the inverse listener are installed on editText1 together and
            // replaced whenever the model changes; the included address layout gets the same model
            // under the same mask.
            TextViewBindingAdapter.setTextWatcher(editText1, null, textWatcher, null, cardNumberAttrChanged);
            includedLayout.setViewModel(viewModel);
        }
        if ((0x240aL & dirty) != 0L) {
            editText2.setBackground(cvvBackground);
            TextViewBindingAdapter.setDrawableEnd(editText2, cvvErrorIcon);
            TextViewBindingAdapter.setText(textView4, cvvLabel);
            textView4.setTextColor(cvvLabelColor);
        }
        if ((0x2802L & dirty) != 0L) {
            TextViewBindingAdapter.setText(editText2, cvv);
        }
        if ((0x2000L & dirty) != 0L) {
            // Only on a full rebind: these listeners and click handlers read this.viewModel when
            // they fire, so they stay valid across model swaps.
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, cvvAttrChanged);
            TextViewBindingAdapter.setTextWatcher(editText3, null, null, null, expiryDateAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, cardHolderNameAttrChanged);
            ViewBindingAdaptersKt.setClickListener(imageView1, checkboxCallback);
            ViewBindingAdaptersKt.setClickListener(textView5, submitCallback);
        }
        if ((0x210aL & dirty) != 0L) {
            editText3.setBackground(expiryBackground);
            TextViewBindingAdapter.setDrawableEnd(editText3, expiryErrorIcon);
            TextViewBindingAdapter.setText(textView3, expiryLabel);
            textView3.setTextColor(expiryLabelColor);
        }
        if ((dirty & 0x2202L) != 0L) {
            TextViewBindingAdapter.setText(editText3, expiryDate);
        }
        if ((0x204aL & dirty) != 0L) {
            this.editText4.setBackground(nameBackground);
            TextViewBindingAdapter.setDrawableEnd(this.editText4, nameErrorIcon);
            TextViewBindingAdapter.setText(textView2, nameLabel);
            textView2.setTextColor(nameLabelColor);
        }
        if ((dirty & 0x2082L) != 0L) {
            TextViewBindingAdapter.setText(this.editText4, cardHolderName);
        }
        if ((dirty & 0x3002L) != 0L) {
            imageView1.setImageDrawable(checkboxDrawable);
        }
        // Runs even when dirty is 0, so pending changes inside the included address layout are
        // applied in the same pass.
        includedLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Each fieldId maps to one bit and the masks in executeBindings decide which views it
            // refreshes: fieldId 94 sets 0x8, which all four error masks contain, so it refreshes
            // every error state, while fieldId 21 sets 0x20, which only the card number text mask
            // 0x2022 tests.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else if (fieldId == 22) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
            } else if (fieldId == 94) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
            } else if (fieldId == 16) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
            } else if (fieldId == 21) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
            } else if (fieldId == 20) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
            } else if (fieldId == 19) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
            } else if (fieldId == 18) {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
            } else if (fieldId == 50) {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
            } else if (fieldId == 17) {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
            } else if (fieldId == 36) {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
            } else {
                // Any other fieldId from the model returns false without marking anything.
                if (fieldId != 96) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Every matched fieldId returns true.
            return true;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onPosition(int sourceId) {
        // Id 1 belongs to checkboxCallback and toggles the saved-card state, and id 2 belongs to
        // submitCallback and submits the payment; other ids, or a null model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitPayment();
                }
            }
        } else {
            PaymentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.toggleCardSaved();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or the included address layout still has work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone: every mask in executeBindings includes it, so the next pass rewrites
            // every view and reinstalls every listener.
            dirtyFlags = 8192L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    // Forwards card number edits to the view model for validation.
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Assigned in executeBindings before the watcher is installed; a null model gives a null
         * watcher, so an installed watcher always has a model.
         */
        public PaymentViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Gets the raw CharSequence on each card number change; TextViewBindingAdapter calls
            // it before cardNumberAttrChanged writes the text back.
            viewModel.validateCardNumberInput(s);
        }
    }
}
