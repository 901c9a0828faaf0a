/*
 * Runnable holding one of two navigation actions for CurrentVehicleDetailsFragment, which wraps it
 * in a debounced click listener. Each run resolves the fragment's NavController again before it
 * navigates.
 */
package io.talmebex.flex.presentation.mylexus;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.minodex.lexus.com.minodex.R;
import profile.details.ViewExtensionsKt;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickAction implements Runnable {
    public final int actionType;
    public final Object fragment;

    public ClickAction(int actionType, Object fragment) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    // 0 navigates back, 1 opens the speak-to-someone screen
    @Override
    public final void run() {
        int action = this.actionType;
        if (action != 0) {
            if (action != 1) {
                // Any action type other than 0 or 1 throws a NullPointerException when it runs.
                throw null;
            } else {
                // The stored fragment is cast only here, at run time, so both actions require it
                // to be a CurrentVehicleDetailsFragment.
                NavController navController = NavHostFragment.findNavController((CurrentVehicleDetailsFragment)this.fragment);
                NavOptions navOptions = ViewExtensionsKt.defaultNavOptions();
                navController.navigate(R.id.action_currentVehicleDetailsFragment_to_speak_to_someone, new Bundle(), navOptions);
            }
        } else {
            NavHostFragment.findNavController((CurrentVehicleDetailsFragment)this.fragment).navigateUp();
        }
    }
}
