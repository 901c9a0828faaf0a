/*
 * Abstract binding for the delivery date picker dialog layout that exposes its date picker and
 * warning text; inflate asks the data-binding runtime to build the concrete binding for that
 * layout with the default binding component and no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class ArrangeDeliveryDatePickerBinding extends ViewDataBinding {

    public final DatePicker datePicker;
    public final TextView daysBeforeSwapWarning;

    public ArrangeDeliveryDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               DatePicker datePicker, TextView daysBeforeSwapWarning){
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.daysBeforeSwapWarning = daysBeforeSwapWarning;
    }

    /**
     * The inflated view is not attached to any parent, so the caller must add getRoot() to a
     * dialog or container itself.
     */
    public static ArrangeDeliveryDatePickerBinding inflate(LayoutInflater inflater){
        return (ArrangeDeliveryDatePickerBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.dialog_arrange_delivery_date_picker, null, false,
                        DataBindingUtil.getDefaultComponent());
    }
}
