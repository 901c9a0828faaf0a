/*
 * Runs one of seven click behaviours for a DeliveryTimeDialogFragment, picked by the choice code
 * that the fragment passes when it wires its listeners. Codes 0 and 1 close the dialog, and 2
 * navigates with an is_dialog_key flag. Code 3 broadcasts the chosen time and closes, and 4 to 6
 * store a DeliveryTime and check one option view. The fragment is held as Object and cast at every
 * use, so it must be a DeliveryTimeDialogFragment whose binding exists when run is called.
 */
package io.talmebex.flex.presentation.delivery;

import android.content.Intent;
import android.widget.CheckedTextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.minodex.lexus.com.minodex.R;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

import kotlin.Pair;

/**
 * Click actions of {@link DeliveryTimeDialogFragment}, selected by {@code choice}.
 */
public final class DeliveryTimeChoiceAction implements Runnable {

    /**
     * Selects the branch in run. The fragment only creates codes 0 to 6, and any other value
     * reaches the default branch, where throw null raises a NullPointerException.
     */
    public final int choice;
    public final Object fragment;

    public DeliveryTimeChoiceAction(int choice, Object fragment) {
        this.choice = choice;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.choice) {
            case 0:
                ((DeliveryTimeDialogFragment) this.fragment).dismiss();
                break;
            case 1:
                ((DeliveryTimeDialogFragment) this.fragment).dismiss();
                break;
            case 2:
                NavHostFragment.findNavController((DeliveryTimeDialogFragment) this.fragment).navigate(R.id.speakToSomeoneDialogFragment,
                        BundleKt.bundleOf(new Pair<>("is_dialog_key", Boolean.TRUE)), null);
                break;
            case 3:
                // The intent carries the fragment's current deliveryTime, which is whatever the
                // last option click, or the initial selection made in onViewCreated, stored there.
                Intent intent;
                (intent = new Intent("ON_TIME_CONFIRMED_ACTION")).putExtra("DELIVERY_TIME_KEY", ((DeliveryTimeDialogFragment) this.fragment).deliveryTime);
                // requireContext throws IllegalStateException when the fragment has no context, so
                // the broadcast goes out while the dialog is still showing and dismiss comes last.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(((DeliveryTimeDialogFragment) this.fragment).requireContext());
                broadcastManager.sendBroadcast(intent);
                ((DeliveryTimeDialogFragment) this.fragment).dismiss();

                break;
            case 4:
                ((DeliveryTimeDialogFragment) this.fragment).deliveryTime = DeliveryTime.MORNING;
                // Cases 4 to 6 act like radio buttons: each checks one view and unchecks the other
                // two, so exactly one stays checked in any click order. optionThree maps to
                // MORNING, optionOne to AFTERNOON and optionTwo to ALL_DAY.
                CheckedTextView option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionThree;
                option.setChecked(true);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionOne;
                option.setChecked(false);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionTwo;
                option.setChecked(false);
                break;
            case 5:
                ((DeliveryTimeDialogFragment) this.fragment).deliveryTime = DeliveryTime.AFTERNOON;
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionThree;
                option.setChecked(false);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionOne;
                option.setChecked(true);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionTwo;
                option.setChecked(false);
                break;
            case 6:
                ((DeliveryTimeDialogFragment) this.fragment).deliveryTime = DeliveryTime.ALL_DAY;
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionThree;
                option.setChecked(false);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionOne;
                option.setChecked(false);
                option = ((DeliveryTimeDialogFragment) this.fragment).getBinding().optionTwo;
                option.setChecked(true);
                break;
            default:
                throw null;
        }

    }
}
