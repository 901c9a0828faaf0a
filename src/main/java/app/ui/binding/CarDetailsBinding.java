/*
 * Holds typed references to the views of a vehicle details screen, so callers reach them without
 * findViewById. A subclass maps the inflated views and passes them in by position. The plate
 * number area is an included layout with its own StatusBinding, and it is linked to this binding
 * at construction so that its rebind requests are handled through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarDetailsBinding extends ViewDataBinding {
    public final CardView currentVehicleCard;
    public final CardView deliveryDetailsCard;
    public final ConstraintLayout contentContainer;
    public final ImageView backIcon;
    public final ImageView carIcon;
    /**
     * This is the binding of the included plate number layout, not a plain view. It needs its own
     * lifecycle owner and pending-binding handling, which CarDetailsBindingImpl forwards to it.
     */
    public final StatusBinding plateNumberView;
    public final TextView daysWithVehicleText;
    public final TextView deliveryAddressText;
    public final TextView deliveryDateText;
    public final TextView deliveryTimeText;
    public final TextView descriptionText;
    public final TextView pendingLabel;
    public final TextView speakToSomeoneText;
    public final TextView subTitleText;
    public final TextView usageEndDateText;

    public final TextView usageStartDateText;

    /**
     * Arguments are matched by position and many share a type, so swapping two TextView arguments
     * in the subclass still compiles but wires the wrong view to a field. Keep this order in step
     * with CarDetailsBindingImpl.
     */
    public CarDetailsBinding(Object bindingComponent, View root, int localFieldCount, CardView currentVehicleCard, CardView deliveryDetailsCard, ConstraintLayout contentContainer, ImageView backIcon, ImageView carIcon, StatusBinding plateNumberView, View speakToSomeoneDivider, TextView daysWithVehicleText, TextView deliveryAddressText, TextView deliveryDateText, TextView deliveryTimeText, TextView descriptionText, TextView deliveryDetailsLabel, TextView pendingLabel, TextView speakToSomeoneText, TextView subTitleText, TextView titleText, TextView usageEndDateText, TextView usageStartDateText, View usageEndDot, View usageStartDot) {
        super(bindingComponent, root, localFieldCount);
        this.currentVehicleCard = currentVehicleCard;
        this.deliveryDetailsCard = deliveryDetailsCard;
        this.contentContainer = contentContainer;
        this.backIcon = backIcon;
        this.carIcon = carIcon;
        this.plateNumberView = plateNumberView;
        // Link the included binding back to this containing binding.
        if (plateNumberView != null) {
            setContainedBinding(plateNumberView);
        }
        this.daysWithVehicleText = daysWithVehicleText;
        this.deliveryAddressText = deliveryAddressText;
        this.deliveryDateText = deliveryDateText;
        this.deliveryTimeText = deliveryTimeText;
        this.descriptionText = descriptionText;
        this.pendingLabel = pendingLabel;
        this.speakToSomeoneText = speakToSomeoneText;
        this.subTitleText = subTitleText;
        this.usageEndDateText = usageEndDateText;
        this.usageStartDateText = usageStartDateText;
    }
}
