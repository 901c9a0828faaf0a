/*
 * Binds a PaymentCardViewModel to a card-details layout. The card number, brand icon, holder name,
 * expiry, title and address parts each go to one view, and a LiveData progress flag sets a view's
 * visibility. Each input owns one bit in dirtyFlags: bit 1 is the progress LiveData, bit 2 the
 * view model itself, bits 4 to 4096 single properties, and 8192 a full refresh. setVariable and
 * onFieldChange set bits; executeBindings snapshots and clears them, then reads and writes only
 * what the set bits select.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.ui.ViewBindingAdaptersKt;
import app.payment.args.PaymentCardViewModel;
import com.stripe.android.R;

public class CardDetailsBinding extends PaymentMethodBinding2 {
    /**
     * Maps layout view ids without binding expressions to their slots in the array that
     * mapBindings fills. Slot 0 is the root, slots 1 to 10 are the bound views found by their
     * binding tags, and slots 11 to 33 come from this table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        final SparseIntArray sparseArray = viewIndexes;
        sparseArray.put(R.id.progress_bar, 11);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.iv_back, 12);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.guideline9, 13);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.guideline10, 14);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_card_number_label, 15);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.card_number_divider, 16);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_card_holder_label, 17);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.card_holder_divider, 18);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_expiry_date_label, 19);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.expiry_date_divider, 20);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_registered_address_label, 21);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_address_line_1_label, 22);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_address_line_1, 23);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_address_line_2_label, 24);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_address_line_2, 25);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_city_label, 26);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_city, 27);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_state_label, 28);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_state, 29);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_postcode_label, 30);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_postcode, 31);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.tv_country_label, 32);
        sparseArray.put(app.minodex.lexus.com.minodex.R.id.divider_country, 33);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The initial all-ones value is replaced by 8192 when the constructor calls invalidateAll.
     * Every access in this class holds the lock on this.
     */
    public long dirtyFlags = -1L;

    public CardDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for 34 slots, the highest index 33 in viewIndexes plus one; mapBindings walks the
        // view tree once to fill them, and null means the layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, viewIndexes));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the progress LiveData and slot 1 for
        // the view model. The other arguments pass mapped views to superclass fields by slot
        // index, so any slot change in viewIndexes must be matched here.
        super(bindingComponent, view, 2, (View) bindings[18], (View) bindings[16], (View) bindings[23], (View) bindings[25], (View) bindings[27],
                (View) bindings[33], (View) bindings[31], (View) bindings[29], (View) bindings[20], (Guideline) bindings[14], (Guideline) bindings[13],
                (ImageView) bindings[12], (View) bindings[11], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[6],
                (TextView) bindings[24], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[15],
                (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[10], (TextView) bindings[32],
                (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[30], (TextView) bindings[21],
                (TextView) bindings[8], (TextView) bindings[28]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find slots 0 to 10; the views carry no
        // tag afterwards.
        rootLayout.setTag(null);
        firstTitle.setTag(null);
        firstText.setTag(null);
        secondTitle.setTag(null);
        secondText.setTag(null);
        valueView.setTag(null);
        labelView.setTag(null);
        detailView.setTag(null);
        noteView.setTag(null);
        priceView.setTag(null);
        dateView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views are bound even before
        // a view model is set, with null values then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 93 is the only variable id accepted; any other id returns false to show the variable was
        // not consumed.
        if (93 == variableId) {
            PaymentCardViewModel paymentcardviewmodel = (PaymentCardViewModel) variable;
            // Moves observation of slot 1 to the new view model, so its property changes reach
            // onFieldChange with localFieldId 1.
            updateRegistration(1, paymentcardviewmodel);
            this.viewModel = paymentcardviewmodel;
            synchronized (this) {
                // Bit 2 is in every read mask, so a new view model rereads all values, including
                // the progress LiveData.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(93);
            // Schedules executeBindings instead of running it now, so several changes before the
            // next frame merge into one pass.
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String city = null;
        String postcode = null;
        String state = null;
        String title = null;
        String cardNumber = null;
        String cardHolderName = null;
        String expiryDate = null;
        String line1 = null;
        String line2 = null;
        String country = null;
        Drawable cardBrandIcon = null;
        boolean progressVisible = false;
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock: a bit set by an observer after this point is kept
            // for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final PaymentCardViewModel viewModel = this.viewModel;
        // 16383 is the union of bits 1 through 8192, so any pending bit enters the read phase.
        // Example: a country change sets only 4096; that matches just mask 12290, so only
        // getCountry runs and only detailView is written.
        if ((flags & 16383L) != 0) {
            if ((flags & 10242L) != 0 && viewModel != null) {
                postcode = (String) viewModel.getPostcode();
            }
            if ((flags & 9218L) != 0 && viewModel != null) {
                state = (String) viewModel.getState();
            }
            // No view model check here: with a null model the resource id is 0 and the icon is
            // null, which clears the drawable.
            if ((flags & 8202L) != 0) {
                int cardBrandIconRes = viewModel != null
                        ? ((Number) viewModel.getCardBrandIcon()).intValue()
                        : 0;
                cardBrandIcon = cardBrandIconRes != 0
                        ? ContextCompat.getDrawable(getRoot().getContext(), cardBrandIconRes)
                        : null;
            }
            if ((flags & 8450L) != 0 && viewModel != null) {
                line2 = (String) viewModel.getLine2();
            }
            if ((flags & 8198L) != 0 && viewModel != null) {
                title = (String) viewModel.getTitle();
            }
            if ((flags & 8226L) != 0 && viewModel != null) {
                cardHolderName = (String) viewModel.getCardHolderName();
            }
            if ((flags & 8195L) != 0) {
                // Registering slot 0 on each pass keeps the observer on the LiveData of the
                // current view model; with a null model the slot holds nothing.
                LiveData<Boolean> showProgress = viewModel != null ? viewModel.isShowProgress() : null;
                updateLiveDataRegistration(0, showProgress);
                // safeUnbox turns a missing LiveData or a null value into false.
                progressVisible = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);
            }
            if ((flags & 8210L) != 0 && viewModel != null) {
                cardNumber = (String) viewModel.getCardNumber();
            }
            if ((flags & 8258L) != 0 && viewModel != null) {
                expiryDate = (String) viewModel.getExpiryDate();
            }
            if ((flags & 12290L) != 0 && viewModel != null) {
                country = (String) viewModel.getCountry();
            }
            if ((flags & 8322L) != 0 && viewModel != null) {
                line1 = (String) viewModel.getLine1();
            }
            if ((flags & 8706L) != 0 && viewModel != null) {
                city = (String) viewModel.getCity();
            }
        }

        if ((flags & 8195L) != 0) {
            // The progress value sets the visibility of divider through the project's setVisible
            // adapter.
            ViewBindingAdaptersKt.setVisible(divider, progressVisible);
        }
        if ((flags & 8322L) != 0) {
            TextViewBindingAdapter.setText(firstTitle, line1);
        }
        if ((flags & 8450L) != 0) {
            TextViewBindingAdapter.setText(firstText, line2);
        }
        if ((flags & 8226L) != 0) {
            TextViewBindingAdapter.setText(secondTitle, cardHolderName);
        }
        // secondText takes both the brand icon and the card number under separate bits. A number
        // change therefore does not reload the drawable, and the reverse.
        if ((flags & 8202L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(secondText, cardBrandIcon);
        }
        if ((flags & 8210L) != 0) {
            TextViewBindingAdapter.setText(secondText, cardNumber);
        }
        if ((flags & 8198L) != 0) {
            TextViewBindingAdapter.setText(valueView, title);
        }
        if ((flags & 8706L) != 0) {
            TextViewBindingAdapter.setText(labelView, city);
        }
        if ((flags & 12290L) != 0) {
            TextViewBindingAdapter.setText(detailView, country);
        }
        if ((flags & 8258L) != 0) {
            TextViewBindingAdapter.setText(noteView, expiryDate);
        }
        if ((flags & 10242L) != 0) {
            TextViewBindingAdapter.setText(priceView, postcode);
        }
        if ((flags & 9218L) != 0) {
            TextViewBindingAdapter.setText(dateView, state);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress LiveData and slot 1 the view model; any other slot is not handled
        // and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final PaymentCardViewModel viewModel = (PaymentCardViewModel) object;
            // fieldId 0 reports that the whole view model changed, so it takes bit 2 and every
            // value is reread. Each other id marks one property bit, e.g. 28 marks country (4096)
            // and 69 postcode (2048).
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else if (fieldId == 89) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
            } else if (fieldId == 16) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
            } else if (fieldId == 21) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
            } else if (fieldId == 19) {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
            } else if (fieldId == 50) {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
            } else if (fieldId == 61) {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
            } else if (fieldId == 62) {
                synchronized (this) {
                    dirtyFlags |= 256L;
                }
            } else if (fieldId == 23) {
                synchronized (this) {
                    dirtyFlags |= 512L;
                }
            } else if (fieldId == 82) {
                synchronized (this) {
                    dirtyFlags |= 1024L;
                }
            } else if (fieldId == 69) {
                synchronized (this) {
                    dirtyFlags |= 2048L;
                }
            } else if (fieldId == 28) {
                synchronized (this) {
                    dirtyFlags |= 4096L;
                }
            } else {
                // An unknown field id leaves dirtyFlags untouched and asks for no rebind.
                return false;
            }
            // Returning true makes the framework call requestRebind, so the new bit is bound on
            // the next pass.
            return true;
        } else {
            LiveData showProgressData = (LiveData) object;
            // For the LiveData, fieldId 0 means its value changed; bit 1 reruns only the progress
            // read and the divider update.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 8192 set by invalidateAll, means executeBindings
            // still has work.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The 8192 bit is part of every binding mask, so all bindings run again
        synchronized (this) {
            // Assignment rather than OR drops pending bits, since 8192 covers them all.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }
}
