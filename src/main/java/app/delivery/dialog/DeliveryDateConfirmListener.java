/*
 * Handles the confirm button of a date picker dialog by copying the chosen year, month and day
 * into the scheduled-date calendar held by the fragment's view model. It then publishes a
 * formatted label for that date and, last, asks the view model to confirm the delivery.
 */
package app.delivery.dialog;

import android.content.DialogInterface;
import android.icu.util.Calendar;

import app.ui.binding.ArrangeDeliveryDatePickerBinding;

import io.talmebex.flex.presentation.delivery.ArrangeDeliveryDialogFragment;

import java.text.SimpleDateFormat;

import androidx.lifecycle.MutableLiveData;

public final class DeliveryDateConfirmListener implements DialogInterface.OnClickListener {
    public final ArrangeDeliveryDialogFragment fragment;
    public final ArrangeDeliveryDatePickerBinding dialogBinding;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The calendar fields are set before formatting so the label shows the picked date;
        // DatePicker months are zero-based like Calendar.MONTH, so no offset is applied.
        ArrangeDeliveryDialogFragment.viewModelOf(fragment).getCalendarscheduledDate().set(Calendar.YEAR, dialogBinding.datePicker.getYear());
        ArrangeDeliveryDialogFragment.viewModelOf(fragment).getCalendarscheduledDate().set(Calendar.MONTH, dialogBinding.datePicker.getMonth());
        ArrangeDeliveryDialogFragment.viewModelOf(fragment).getCalendarscheduledDate().set(Calendar.DAY_OF_MONTH, dialogBinding.datePicker.getDayOfMonth());
        // The pattern gives the full weekday name, the unpadded day of month and the full month
        // name, in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("EEEE d MMMM");
        MutableLiveData<String> dateText = ArrangeDeliveryDialogFragment.viewModelOf(fragment).getDateText();
        dateText.setValue(format.format(ArrangeDeliveryDialogFragment.viewModelOf(fragment).getCalendarscheduledDate().getTime()));
        ArrangeDeliveryDialogFragment.viewModelOf(fragment).confirmDelivery();
    }

    public DeliveryDateConfirmListener(
            ArrangeDeliveryDialogFragment fragment,
            ArrangeDeliveryDatePickerBinding dialogBinding
    ) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }
}
