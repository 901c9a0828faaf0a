/*
 * Shows one contract's vehicle. onViewCreated sizes the car image and wires debounced back and
 * speak-to-someone handlers. It then looks up the contract id from the arguments among the current
 * user's contracts and posts the match to the view model's contractResult LiveData. An observer
 * bound to the view lifecycle passes each value to bindResult. That method branches on the status
 * ordinal: ordinals 0 and 1 show a pending or booked label plus the delivery card through
 * bindDeliveryDetails, and ordinals 2 to 5 show the current-vehicle card with usage dates and a
 * day count. A per-view lookup cache is emptied in onDestroyView.
 */
package io.talmebex.flex.presentation.mylexus;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.BaseActivity;
import app.base.ui.ViewBindingAdaptersKt;
import app.auth.storage.AuthStorage;
import app.ui.binding.CarDetailsBinding;
import profile.details.ViewExtensionsKt;
import app.presentation.showroom.CurrentVehicleDetailsArgs;
import app.presentation.showroom.CurrentVehicleViewModel;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import io.talmebex.flex.base.BaseVMFragment;
import io.talmebex.flex.data.remote.model.Address;
import io.talmebex.flex.data.remote.model.contract.DeliveryTime;
import io.talmebex.flex.data.remote.model.contract.Shipment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class CurrentVehicleDetailsFragment extends BaseVMFragment<CurrentVehicleViewModel, CarDetailsBinding> {

    public HashMap _$_findViewCache;

    @Override
    public KClass<CurrentVehicleViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(CurrentVehicleViewModel.class);
    }

    public final int layoutId;
    public CurrentVehicleDetailsFragment() {
        layoutId = R.layout.fragment_current_vehicle_details;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view is rejected with an exception before any setup runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // The content margin is applied only when the host activity is a BaseActivity; any other
        // host skips this step without error.
        Object activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            baseActivity.setContentMargin(getBinding().contentContainer);
        }
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        int widthPixels = system.getDisplayMetrics().widthPixels;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The width comes from the whole display's metrics, not from the parent view, minus a 24dp
        // margin on each side. For example, a 1080 px screen with a 72 px margin gives 936 px wide
        // and 936*31/60 = 483.6, cut to 483 px tall.
        int size = widthPixels - (context.getResources().getDimensionPixelSize(R.dimen.margin_24dp) * 2);
        ImageView carIcon = getBinding().carIcon;
        Intrinsics.checkExpressionValueIsNotNull(carIcon, "binding.ivCar");
        ViewGroup.LayoutParams layoutParams = carIcon.getLayoutParams();
        // the car image keeps a 60:31 aspect ratio
        layoutParams.width = size;
        layoutParams.height = (int)((size * (31.0f)) / 60.0f);

        View backIcon = getBinding().backIcon;
        Intrinsics.checkExpressionValueIsNotNull(backIcon, "binding.ivBack");
        // Action 0 in ClickAction pops the back stack.
        backIcon.setOnClickListener(new DebouncedClickListener(0L, new ClickAction(0, this), 1));

        View headerBusyText = getBinding().speakToSomeoneText;
        Intrinsics.checkExpressionValueIsNotNull(headerBusyText, "binding.tvSpeakToSomeone");
        // Action 1 in ClickAction opens the speak-to-someone destination.
        headerBusyText.setOnClickListener(new DebouncedClickListener(0L, new ClickAction(1, this), 1));
        Bundle it = getArguments();
        // With no arguments, nothing is posted, and the screen shows only what the LiveData
        // already holds.
        if (it != null) {
            CurrentVehicleViewModel viewModel = getViewModel();
            CurrentVehicleDetailsArgs args = CurrentVehicleDetailsArgs.fromBundle(it);
            Intrinsics.checkExpressionValueIsNotNull(args, "CurrentVehicleDetailsFragmentArgs.fromBundle(it)");
            String contractId = args.getContractId();
            Intrinsics.checkExpressionValueIsNotNull(contractId, "CurrentVehicleDetailsFra\u2026fromBundle(it).contractId");
            MutableLiveData mutableLiveData = viewModel.contractResult;
            AuthStorage companion = AuthStorage.Companion;

            // Linear search of the current user's contracts. If no id matches, nothing is posted.
            Iterator<ContractResult> it2 = AuthStorage.getCurrentUser().getContracts().iterator();
            Object contractById = null;

            // The first contract whose id matches wins, and duplicates after it are ignored. An
            // empty contract list leaves contractById null.
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else {
                    ContractResult element2 = it2.next();
                    if (Intrinsics.areEqual(element2.id, contractId)) {
                        contractById = element2;
                        break;
                    }
                }
            }

            if (contractById != null) {
                // postValue delivers on the main thread later. The observer registered just below
                // still receives it, because LiveData hands its latest value to a newly active
                // observer.
                mutableLiveData.postValue(contractById);
            }
        }
        ((CurrentVehicleViewModel)this.getViewModel()).contractResult.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                ContractResult vehicle = (ContractResult)value;

                CurrentVehicleDetailsFragment fragment = CurrentVehicleDetailsFragment.this;

                // A posted null fails this check and throws instead of reaching bindResult.
                Intrinsics.checkExpressionValueIsNotNull(vehicle, "it");
                bindResult(fragment, vehicle);
            }
        });
    }

    /**
     * Static, with the fragment passed as an explicit receiver. It reads each view through the
     * fragment's binding.
     */
    public static final void bindResult(CurrentVehicleDetailsFragment $this$bindResult, ContractResult result) {
        ImageView carIcon = $this$bindResult.getBinding().carIcon;
        Intrinsics.checkExpressionValueIsNotNull(carIcon, "binding.ivCar");
        ViewBindingAdaptersKt.loadImageWithDefaults(carIcon, result.offer.getImagePath(), false, false, null, 28);
        // The branch depends on enum ordinal order, so reordering the Contract.Status constants
        // changes which branch runs. An ordinal outside 0 to 5 leaves every view except the car
        // image untouched.
        switch (result.status.ordinal()) {
            // Booked: violet label, booked subtitle, then the delivery card.
            case 1:
                TextView deliveryDetailsLabel = $this$bindResult.getBinding().pendingLabel;
                Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsLabel, "binding.tvLabelPending");
                deliveryDetailsLabel.setText($this$bindResult.getString(R.string.MyVehicleHistoryBooked));

                ((CarDetailsBinding)$this$bindResult.getBinding()).pendingLabel.setBackgroundResource(R.drawable.bg_violet_radius_12dp);
                TextView speakToSomeoneText1 = $this$bindResult.getBinding().subTitleText;

                Intrinsics.checkExpressionValueIsNotNull(speakToSomeoneText1, "binding.tvSubTitle");
                speakToSomeoneText1.setText($this$bindResult.getString(R.string.MyVehicleDeliveryBookedTitle));
                $this$bindResult.bindDeliveryDetails(result);
                break;
            // Pending: blue label, pending subtitle, then the same delivery card.
            case 0:
                TextView deliveryDetailsLabel2 = $this$bindResult.getBinding().pendingLabel;
                Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsLabel2, "binding.tvLabelPending");

                deliveryDetailsLabel2.setText($this$bindResult.getString(R.string.MyVehicleHistoryPending));

                ((CarDetailsBinding)$this$bindResult.getBinding()).pendingLabel.setBackgroundResource(R.drawable.bg_blue_radius_12dp);
                TextView speakToSomeoneText2 = $this$bindResult.getBinding().subTitleText;

                Intrinsics.checkExpressionValueIsNotNull(speakToSomeoneText2, "binding.tvSubTitle");
                speakToSomeoneText2.setText($this$bindResult.getString(R.string.MyVehicleDeliveryPendingTitle));
                $this$bindResult.bindDeliveryDetails(result);
                break;
            // These four statuses share one layout, with usage dates and a day count in place of
            // delivery details.
            case 2:
            case 3:
            case 4:
            case 5:

                Shipment deliveryShipment = result.deliveryShipment;
                // A missing shipment or scheduled time is passed to parseDate as null.
                Date deliveryDate = ViewExtensionsKt.parseDate(deliveryShipment != null ? deliveryShipment.getScheduledTime() : null);
                Shipment returnShipment = result.returnShipment;
                Date returnDate = ViewExtensionsKt.parseDate(returnShipment != null ? returnShipment.getScheduledTime() : null);
                // whole days, 86400000 ms each
                int returnDay = (int) (ViewExtensionsKt.toMillisOrZero(returnDate != null ? Long.valueOf(returnDate.getTime()) : null) / 86400000L);
                // The dates are cut to whole days since the epoch. For example, 1000000000 ms
                // gives day 11 and 2000000000 ms gives day 23, a difference of 12.
                int deliveryDay = (int) (ViewExtensionsKt.toMillisOrZero(deliveryDate != null ? Long.valueOf(deliveryDate.getTime()) : null) / 86400000L);
                // abs makes the count the same whichever date comes first.
                int usageDays2 = Math.abs(returnDay - deliveryDay);
                // The plural form is chosen by the count, so 1 and 12 can get different words.
                String pluralDay = $this$bindResult.getResources().getQuantityString(R.plurals.plural_day, usageDays2);
                String usageDays = usageDays2 + " " + pluralDay;
                TextView speakToSomeoneText3 = $this$bindResult.getBinding().subTitleText;
                Intrinsics.checkExpressionValueIsNotNull(speakToSomeoneText3, "binding.tvSubTitle");
                // Here the subtitle shows the model name and the description shows the tagline.
                // bindDeliveryDetails puts the model name in the description instead.
                String s3 = result.offer.getModelLocalized();
                speakToSomeoneText3.setText(s3);
                TextView descriptionText2 = $this$bindResult.getBinding().descriptionText;
                Intrinsics.checkExpressionValueIsNotNull(descriptionText2, "binding.tvDescription");

                String s4 = result.offer.getTagLineLocalized();
                descriptionText2.setText(s4);
                TextView daysWithVehicle2 = $this$bindResult.getBinding().daysWithVehicleText;
                Intrinsics.checkExpressionValueIsNotNull(daysWithVehicle2, "binding.tvDaysWithVehicle");
                String s5 = $this$bindResult.getString(R.string.MyVehicleHistoryDuration, usageDays);

                daysWithVehicle2.setText(s5);
                TextView usageStartDate2 = $this$bindResult.getBinding().usageStartDateText;
                Intrinsics.checkExpressionValueIsNotNull(usageStartDate2, "binding.tvUsageStartDate");
                String s6 = ViewExtensionsKt.formatLongDate(deliveryDate);
                usageStartDate2.setText(s6);
                TextView usageEndDate2 = $this$bindResult.getBinding().usageEndDateText;
                Intrinsics.checkExpressionValueIsNotNull(usageEndDate2, "binding.tvUsageEndDate");

                String s7 = ViewExtensionsKt.formatLongDate(returnDate);
                usageEndDate2.setText(s7);
                ViewDataBinding plateNumberView = $this$bindResult.getBinding().plateNumberView;
                Intrinsics.checkExpressionValueIsNotNull(plateNumberView, "binding.plateNumberView");
                View plateNumberRoot2 = plateNumberView.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(plateNumberRoot2, "binding.plateNumberView.root");
                // The plate block is shown only when the plate is non-null and not blank. The text
                // is still set below either way.
                ViewExtensionsKt.setVisible(plateNumberRoot2, result.plateNumber != null && !StringsKt.isBlank(result.plateNumber));

                TextView plateNumber = $this$bindResult.getBinding().plateNumberView.tvPlateNumber;
                Intrinsics.checkExpressionValueIsNotNull(plateNumber, "binding.plateNumberView.tvPlateNumber");
                String s9 = result.plateNumber;
                plateNumber.setText(s9);
                TextView deliveryDetailsLabel3 = $this$bindResult.getBinding().pendingLabel;
                Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsLabel3, "binding.tvLabelPending");
                // Hides the pending label and the delivery card and shows the current-vehicle
                // card, the reverse of what bindDeliveryDetails ends with.
                ViewExtensionsKt.setVisibleOrInvisible(deliveryDetailsLabel3, false);
                CardView deliveryDetailsCard2 = $this$bindResult.getBinding().deliveryDetailsCard;
                Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsCard2, "binding.cardDeliveryDetails");
                ViewExtensionsKt.setVisibleOrInvisible(deliveryDetailsCard2, false);
                CardView currentVehicleCard2 = $this$bindResult.getBinding().currentVehicleCard;
                Intrinsics.checkExpressionValueIsNotNull(currentVehicleCard2, "binding.cardCurrentVehicleDetails");
                ViewExtensionsKt.setVisible(currentVehicleCard2, true);

                break;
        }
    }

    /**
     * Fills the delivery address, date and time. A null shipment or address leaves the address
     * text null.
     */
    public final void bindDeliveryDetails(ContractResult result) {
        TextView descriptionText = getBinding().descriptionText;

        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "binding.tvDescription");
        String s = result.offer.getModelLocalized();
        descriptionText.setText(s);
        TextView deliveryAddressText2 = getBinding().deliveryAddressText;
        Intrinsics.checkExpressionValueIsNotNull(deliveryAddressText2, "binding.tvDeliveryAddress");
        String line1;
        Shipment shipment = result.deliveryShipment;
        Address address;
        if (shipment != null) {
            address = shipment.getAddress();
            if (address != null) {
                line1 = address.getLine1();
            } else {
                line1 = null;
            }
        } else {
            line1 = null;
        }
        deliveryAddressText2.setText(line1);
        Shipment deliveryShipment = result.deliveryShipment;

        // This empty string is shown as the time when there is no scheduled time and the requested
        // timeframe gives no name resource.
        String resourceString = "";
        Date scheduledDate = ViewExtensionsKt.parseDate(deliveryShipment != null ? deliveryShipment.getScheduledTime() : null);
        // A scheduled time takes priority. Without one, the requested date and timeframe are
        // shown.
        if (scheduledDate != null) {
            TextView deliveryDateText2 = getBinding().deliveryDateText;
            Intrinsics.checkExpressionValueIsNotNull(deliveryDateText2, "binding.tvDeliveryDate");
            deliveryDateText2.setText(ViewExtensionsKt.formatShortDate(scheduledDate));
            TextView deliveryTimeText2 = getBinding().deliveryTimeText;

            Intrinsics.checkExpressionValueIsNotNull(deliveryTimeText2, "binding.tvDeliveryTime");
            // 24-hour time in the default locale, for example 14:05. A new formatter is built on
            // each call.
            DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String deliveryTime = dateFormat.format(scheduledDate);
            resourceString = deliveryTime;

            String s4 = resourceString;
            deliveryTimeText2.setText(s4);
        } else {

            Shipment deliveryShipment2 = result.deliveryShipment;
            // The requested date may be null, and formatShortDate receives it as is.
            Date deliveryRequestedDate = ViewExtensionsKt.parseDate(deliveryShipment2 != null ? deliveryShipment2.getRequestedDate() : null);

            TextView deliveryDateText = getBinding().deliveryDateText;
            Intrinsics.checkExpressionValueIsNotNull(deliveryDateText, "binding.tvDeliveryDate");

            String s2 = ViewExtensionsKt.formatShortDate(deliveryRequestedDate);

            deliveryDateText.setText(s2);

            Shipment deliveryShipment3 = result.deliveryShipment;
            DeliveryTime timeframe = null;
            if (deliveryShipment3 != null) {

                timeframe = deliveryShipment3.getRequestedTimeframe();
            }


            Integer nameRes = null;
            if (timeframe != null) {
                // The timeframe supplies a string resource id, which is resolved with getString
                // below.
                nameRes = timeframe.getNameRes();
            }

            TextView deliveryTimeText = getBinding().deliveryTimeText;
            Intrinsics.checkExpressionValueIsNotNull(deliveryTimeText, "binding.tvDeliveryTime");
            if (nameRes != null) {
                resourceString = getString(nameRes.intValue());
            }

            String s3 = resourceString;

            deliveryTimeText.setText(s3);
        }
        // Shows the label and the delivery card and hides the current-vehicle card, the reverse of
        // the branch for ended contracts.
        TextView deliveryDetailsLabel2 = getBinding().pendingLabel;
        Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsLabel2, "binding.tvLabelPending");
        ViewExtensionsKt.setVisible(deliveryDetailsLabel2, true);
        CardView deliveryDetailsCard2 = getBinding().deliveryDetailsCard;
        Intrinsics.checkExpressionValueIsNotNull(deliveryDetailsCard2, "binding.cardDeliveryDetails");
        ViewExtensionsKt.setVisible(deliveryDetailsCard2, true);
        CardView currentVehicleCard2 = getBinding().currentVehicleCard;
        Intrinsics.checkExpressionValueIsNotNull(currentVehicleCard2, "binding.cardCurrentVehicleDetails");
        ViewExtensionsKt.setVisibleOrInvisible(currentVehicleCard2, false);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. Otherwise it caches the lookup per id,
     * including a null result.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is gone keeps lookups from returning views of the
        // destroyed hierarchy once the view is recreated.
        _$_clearFindViewByIdCache();
    }
}
