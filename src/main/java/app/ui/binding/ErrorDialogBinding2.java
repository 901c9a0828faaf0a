/*
 * Binds the three text views of an error dialog, and the visibility of one of them, to a
 * PaymentViewModel. setData stores the model, observes it as local field 0 and sets bit 0x1. Later
 * property changes on the model come back through onFieldChange, which turns each field id into
 * its own dirty bit. executeBindings takes and clears the bits under a lock, calls only the
 * getters whose masks match, and then writes only the views those masks cover. invalidateAll sets
 * bit 0x20, which every mask includes, so it forces a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;
import app.minodex.ui.viewmodel.PaymentViewModel;

public class ErrorDialogBinding2 extends ErrorDialogBinding {

    /**
     * Only the close icon is found by id, in slot 4. Slots 1 to 3 are the tagged text views and
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Has every bit set until invalidateAll in the constructor narrows it to 0x20.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_error_dialog_close, 4);
    }

    public ErrorDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three tagged text views and the close icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // receives the mapped views so they can be handed to the super constructor
    private ErrorDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, 1,
                (ImageView) values[4], (TextView) values[2],
                (TextView) values[3], (TextView) values[1]);
        this.rootLayout = (ConstraintLayout) values[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the
        // rebind sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXAppCompatTextViewSetTextDataDescription = null;
        boolean dataActionButtonVisible = false;
        java.lang.String androidXAppCompatTextViewSetTextDataActionButtonText = null;
        java.lang.String androidXAppCompatTextViewSetTextDataTitle = null;
        PaymentViewModel data = this.mData;

        // 0x3f covers bits 0x1 through 0x20. When data is null, the locals keep null and false and
        // those values are written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is 0x1 plus 0x20 plus one field bit: 0x10 for visibility, 0x8 for button
            // text, 0x2 for title and 0x4 for description. For example, field id 37 sets 0x4,
            // which only 0x25 matches, so only the description is read again and written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.actionButtonVisible
                    dataActionButtonVisible = ((Boolean) data.getActionButtonVisible()).booleanValue();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.actionButtonText
                    androidXAppCompatTextViewSetTextDataActionButtonText = (String) data.getActionButtonText();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.title
                    androidXAppCompatTextViewSetTextDataTitle = (String) data.getTitle();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.description
                    androidXAppCompatTextViewSetTextDataDescription = (String) data.getDescription();
                }
            }
        }
        // The description goes to titleText, the action button text and its visibility go to
        // messageText, and the title goes to buttonText.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, androidXAppCompatTextViewSetTextDataDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, androidXAppCompatTextViewSetTextDataActionButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.messageText, dataActionButtonVisible);
        }
        if ((dirtyFlags & 0x23l) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, androidXAppCompatTextViewSetTextDataTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask, so all four writes run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 93 is the only variable id this binding accepts, and any other id returns false.
        if (93 == variableId) {
            setData((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(PaymentViewModel Data) {
        // Registers the model as local field 0 and replaces the observer for that slot, so the
        // model's property callbacks reach onFieldChange.
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model makes all four values be read again.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 93 changed.
        notifyPropertyChanged(93);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataMActionButtonText((PaymentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataMActionButtonText(PaymentViewModel PaymentViewModel, int fieldId) {
        // Field id 0 means the whole model changed. The others each set one bit: 89 sets 0x2
        // (title), 37 sets 0x4 (description), 1 sets 0x8 (button text) and 2 sets 0x10
        // (visibility). An unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

}
