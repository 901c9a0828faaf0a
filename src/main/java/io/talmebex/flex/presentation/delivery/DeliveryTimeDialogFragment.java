/*
 * Bottom-sheet dialog that lets the user pick a DeliveryTime from three checkable options and
 * confirm it. onCreate reads the starting time from the navigation arguments into deliveryTime.
 * onViewCreated wraps a DeliveryTimeChoiceAction code in a DebouncedClickListener on each
 * clickable view, then replays a click on the option that matches the starting time, so the check
 * marks and the field agree. DeliveryTimeChoiceAction reads and writes deliveryTime and the
 * binding directly.
 */
package io.talmebex.flex.presentation.delivery;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;
import app.delivery.dialog.DeliveryTimeDialogFragmentArgs;
import app.ui.binding.FilterBinding;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;
import io.talmebex.flex.data.remote.model.contract.DeliveryTime;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import java.util.HashMap;

public final class DeliveryTimeDialogFragment extends BaseBottomSheetDialogFragment<FilterBinding> {

    /**
     * Shared with DeliveryTimeChoiceAction: option clicks overwrite it and the confirm action
     * broadcasts it. It stays null when no arguments were supplied.
     */
    public DeliveryTime deliveryTime;
    /**
     * Id-to-View cache filled lazily by _$_findCachedViewById. It is null until the first lookup
     * and is emptied when the view is destroyed.
     */
    public HashMap cachedViews;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_time_dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap views;
        if ((views = this.cachedViews) != null) {
            views.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            DeliveryTimeDialogFragmentArgs args = DeliveryTimeDialogFragmentArgs.fromBundle(arguments);
            DeliveryTime deliveryTime = args.getTime();
            this.deliveryTime = deliveryTime;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View clickView = this.getBinding().closeIcon;
        // These codes must match the cases in DeliveryTimeChoiceAction: 0 and 1 dismiss, 2
        // navigates, 3 confirms, and 4 to 6 select an option.
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(0, this), 1));
        clickView = this.getBinding().mainImage;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(1, this), 1));
        clickView = this.getBinding().bodyText;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(2, this), 1));
        clickView = this.getBinding().titleText;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(3, this), 1));
        clickView = this.getBinding().optionThree;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(4, this), 1));
        clickView = this.getBinding().optionOne;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(5, this), 1));
        clickView = this.getBinding().optionTwo;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new DeliveryTimeChoiceAction(6, this), 1));

        // Check the option matching the time passed in the arguments
        DeliveryTime currentTime = this.deliveryTime;
        // Switches on the ordinal, so it relies on DeliveryTime's declaration order pairing
        // ordinal 0 with optionThree, 1 with optionOne and 2 with optionTwo. callOnClick runs the
        // same listener as a tap, which also rewrites deliveryTime. deliveryTime must be non-null
        // here, so onCreate must have found arguments.
        switch (currentTime.ordinal()) {
            case 0:
                this.getBinding().optionThree.callOnClick();
                break;
            case 1:
                this.getBinding().optionOne.callOnClick();
                break;
            case 2:
                this.getBinding().optionTwo.callOnClick();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap views;
        if ((views = this.cachedViews) != null) {
            views.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view;
        // A cache miss goes to getView().findViewById. If findViewById returns null, that null is
        // stored, but get still yields null, so the id is looked up again on the next call.
        if ((view = (View) this.cachedViews.get(id)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
