/*
 * Binds a payment card view model to the text views of a card details layout, reusing a binding
 * class whose view fields carry generic names. setVariable registers the view model so that its
 * property changes return through onFieldChange, which sets one dirty bit per property.
 * executeBindings then reads only the properties whose own bit, the view-model bit or the
 * full-refresh bit is set, and pushes them into the matching views. All dirty-flag access happens
 * under the instance lock, and the constructor ends with invalidateAll so that the first pass
 * writes every view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.args.PaymentCardViewModel;

public class PaymentCardBindingImpl extends SignUpStepBinding  {


    /**
     * Maps view ids to array slots 11 to 32 for views that are only looked up; the bound text
     * views in slots 1 to 10 and the root in slot 0 are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.iv_back, 11);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.guideline9, 12);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.guideline10, 13);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_card_number_label, 14);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.card_number_divider, 15);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_card_holder_label, 16);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.card_holder_divider, 17);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_expiry_date_label, 18);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.expiry_date_divider, 19);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_registered_address_label, 20);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_address_line_1_label, 21);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_address_line_1, 22);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_address_line_2_label, 23);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_address_line_2, 24);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_city_label, 25);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_city, 26);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_state_label, 27);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_state, 28);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_postcode_label, 29);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_postcode, 30);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.tv_country_label, 31);
        viewIdMap.put(app.minodex.lexus.com.minodex.R.id.divider_country, 32);

    }

    /**
     * Root view from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit layout: 0x1 means the view model was replaced or changed as a whole, 0x2 to 0x800 are
     * one bit per property, and 0x1000 is a full refresh; the value -1 lasts only until
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count: the root at 0, the bound text views at 1 to 10 and the id-mapped
        // views at 11 to 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIdMap));
    }
    protected PaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field (the view model) and the mapped views in the order the superclass
        // constructor declares its parameters; a slot holding a different view type fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[27]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and each bound view from slots 1 to 10 get their tags reset to null once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        this.hintText.setTag(null);
        this.linkText.setTag(null);
        this.footerText.setTag(null);
        this.errorText.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x1000 is part of every mask
                // checked in executeBindings, so the next pass re-reads and rewrites every
                // property.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 93 is the variable id for viewModel; the view model becomes local field 0, so
        // onFieldChange case 0 receives its property notifications. A null view model is stored
        // too, and the next pass then writes null text and a null icon to every view.
        if (93 == variableId) {
            PaymentCardViewModel viewModel = (PaymentCardViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            // Any other id leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentCardViewModel) object, fieldId);
        }
        return false;
    }

    // Each bound property of the view model marks its own dirty flag.
    private boolean onChangeViewModel(PaymentCardViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which re-reads everything; each
        // other id sets its property's bit, for example 21 sets 0x8 for cardNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 82) {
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
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unknown field id marks nothing, and the false result means the runtime schedules no
        // rebind for it.
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change notified while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model.
        PaymentCardViewModel viewModel = this.viewModel;
        // A local stays null or 0 when its property is skipped or the view model is null; each
        // write below is guarded by the same mask as its read, so a skipped value is never
        // written.
        String viewModelTitle = null;
        String viewModelState = null;
        String viewModelPostcode = null;
        String viewModelExpiryDate = null;
        int viewModelCardBrandIconInt0 = 0;
        Drawable viewModelCardBrandIconDrawable = null;
        String viewModelLink = null;
        String viewModelCardNumber = null;
        String viewModelCity = null;
        String viewModelCardHolderName = null;
        String viewModelFooter = null;
        String viewModelCountry = null;

        // 0x1fff is the union of all property masks, and each mask is that property's bit plus 0x1
        // and 0x1000. Example: fieldId 21 sets 0x8, so only the 0x1009 block re-reads cardNumber,
        // while the 0x1005 icon block stays idle.
        if ((dirtyFlags & 0x1fffL) != 0) {

                if ((dirtyFlags & 0x1401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.postcode
                            viewModelPostcode = (String) viewModel.getPostcode();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = (String) viewModel.getState();
                        }
                }
                if ((dirtyFlags & 0x1009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            viewModelCardNumber = (String) viewModel.getCardNumber();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expiryDate
                            viewModelExpiryDate = (String) viewModel.getExpiryDate();
                        }
                }
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.country
                            viewModelCountry = (String) viewModel.getCountry();
                        }
                }
                // cardBrandIcon is a drawable resource id; a nonzero id is resolved against the
                // root view's context, and 0 gives a null drawable, which clears the start
                // drawable of errorText.
                if ((dirtyFlags & 0x1005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardBrandIcon
                            viewModelCardBrandIconInt0 = ((Number) viewModel.getCardBrandIcon()).intValue();
                        }
                        // Without a view model the resource id is 0 and no drawable is looked up.
                        viewModelCardBrandIconDrawable = viewModelCardBrandIconInt0 != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelCardBrandIconInt0) : null;
                }
                if ((dirtyFlags & 0x1081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.line2
                            viewModelLink = (String) viewModel.getLine2();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.line1
                            viewModelFooter = (String) viewModel.getLine1();
                        }
                }
                if ((dirtyFlags & 0x1003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = (String) viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = (String) viewModel.getCity();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardHolderName
                            viewModelCardHolderName = (String) viewModel.getCardHolderName();
                        }
                }
        }

        // Views take their values as follows: bodyText gets line1, messageText line2, buttonText
        // cardHolderName, errorText the card number with the brand icon at its start, hintText
        // title, linkText city, footerText country, titleText expiryDate, labelText postcode and
        // actionText state.
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, viewModelFooter);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelLink);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelCardHolderName);
        }
        // errorText receives both the brand icon and the card number, but under different masks,
        // so a card number change leaves the icon in place.
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.errorText, viewModelCardBrandIconDrawable);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelCardNumber);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, viewModelCity);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelCountry);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelExpiryDate);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelPostcode);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelState);
        }
    }
}
