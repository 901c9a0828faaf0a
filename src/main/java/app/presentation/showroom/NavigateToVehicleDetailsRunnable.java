/*
 * When run, navigates from the given fragment along the current-vehicle-to-details action. It
 * passes the contract id as the string argument contractId, the key that
 * CurrentVehicleDetailsArgs.fromBundle reads back.
 */
package app.presentation.showroom;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.mylexus.ContractResult;
import io.talmebex.flex.presentation.mylexus.CurrentVehicleFragment;

import java.util.HashMap;

import androidx.navigation.fragment.NavHostFragment;

import profile.details.ViewExtensionsKt;

public final class NavigateToVehicleDetailsRunnable implements Runnable {
    public final CurrentVehicleFragment fragment;
    public final ContractResult contractResult;

    public NavigateToVehicleDetailsRunnable(CurrentVehicleFragment fragment, ContractResult contractResult) {
        this.fragment = fragment;
        this.contractResult = contractResult;
    }

    @Override
    public final void run() {
        HashMap arguments = new HashMap();
        // The id is stored as text through toIdString because the destination reads contractId as
        // a string.
        arguments.put("contractId", ViewExtensionsKt.toIdString(contractResult.id));
        // The controller is looked up from the fragment, so the runnable must run while the
        // fragment is attached to a navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions navOptions = ViewExtensionsKt.defaultNavOptions();
        int actionId = R.id.action_currentVehicleFragment_to_currentVehicleDetailsFragment;
        Bundle bundle = new Bundle();
        if (arguments.containsKey("contractId")) {
            bundle.putString("contractId", (String) arguments.get("contractId"));
        } else {
            bundle.putString("contractId", "");
        }
        // The transition uses the shared defaultNavOptions rather than options built here.
        navController.navigate(actionId, bundle, navOptions);
    }
}
