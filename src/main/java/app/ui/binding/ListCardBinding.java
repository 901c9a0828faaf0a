/*
 * Holds the views of a contract list card. The card has a header, a card for a pending delivery
 * request with its date and model, a card for the current contract with a history RecyclerView,
 * and a nested status binding for the plate number. The class only stores the references a caller
 * hands to the constructor and assigns no values to them, so any data shown in these views has to
 * be set by whoever holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the list card layout. plateNumberView is the binding of an included layout
 * that lives inside this one.
 */
public abstract class ListCardBinding extends ViewDataBinding {
    public final TextView tvCarModel;

    public final CardView cardPending;

    public final CardView cardYourContract;

    public final ConstraintLayout contentLayout;

    public final TextView tvCarModelType;

    public final View plateNumberDivider;

    public final TextView tvContractNumberValue;

    public final View yourContractDivider;

    public final TextView tvCurrentDaysValue;

    public final LinearLayout headerLayout;

    /**
     * Can be null when the layout has no included status view, so callers must check it before
     * touching its views.
     */
    public final StatusBinding plateNumberView;

    public final ImageView ivCar;

    public final ImageView ivCarPending;

    public final TextView tvLabelDeliveryRequest;

    public final RecyclerView rvHistory;

    public final TextView tvPendingDeliveryDate;

    public final TextView tvLabelYourContract;

    public final TextView tvPendingCarModel;

    public final TextView tvPendingViewDetails;

    /**
     * Every view is passed by position, and a caller must keep exactly this sequence, which
     * differs from the field order. For example, rvHistory comes right after the status binding,
     * and yourContractDivider comes last.
     */
    public ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPending, CardView cardYourContract, LinearLayout headerLayout, View viewExtraOne, View viewExtraTwo, ImageView ivCar, ImageView ivCarPending, View plateNumberDivider, StatusBinding statusBinding, RecyclerView rvHistory, ConstraintLayout contentLayout, TextView tvCarModel, TextView tvCarModelType, TextView textExtraOne, TextView tvContractNumberValue, TextView textExtraTwo, TextView tvCurrentDaysValue, TextView tvLabelDeliveryRequest, TextView tvLabelYourContract, TextView tvPendingCarModel, TextView tvPendingDeliveryDate, TextView tvPendingViewDetails, TextView textExtraThree, TextView textExtraFour, View yourContractDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPending = cardPending;
        this.cardYourContract = cardYourContract;
        this.headerLayout = headerLayout;
        this.ivCar = ivCar;
        this.ivCarPending = ivCarPending;
        this.plateNumberDivider = plateNumberDivider;
        this.plateNumberView = statusBinding;
        // Only a non-null include is registered, so a layout without the status view still builds.
        // When it is present, the nested binding is tied to this parent, so both belong to the
        // same root.
        if (statusBinding != null) {
            // the included layout's binding is contained in this one
            setContainedBinding(statusBinding);
        }
        this.rvHistory = rvHistory;
        this.contentLayout = contentLayout;
        this.tvCarModel = tvCarModel;
        this.tvCarModelType = tvCarModelType;
        this.tvContractNumberValue = tvContractNumberValue;
        this.tvCurrentDaysValue = tvCurrentDaysValue;
        this.tvLabelDeliveryRequest = tvLabelDeliveryRequest;
        this.tvLabelYourContract = tvLabelYourContract;
        this.tvPendingCarModel = tvPendingCarModel;
        this.tvPendingDeliveryDate = tvPendingDeliveryDate;
        this.tvPendingViewDetails = tvPendingViewDetails;
        this.yourContractDivider = yourContractDivider;
    }
}
