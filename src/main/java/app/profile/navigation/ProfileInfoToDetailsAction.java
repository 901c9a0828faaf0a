/*
 * Describes the navigation step from the profile info screen to the profile details screen, with
 * two optional boolean flags held in the arguments map. The getters read the map, and getArguments
 * turns it into a Bundle for the navigation library. equals, hashCode and toString are built from
 * the same flags plus the action id.
 */
package app.profile.navigation;

import android.os.Bundle;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ProfileInfoToDetailsAction implements NavDirections {
    /**
     * A raw map keyed by argument name. Its values are expected to be Boolean, because
     * getArguments unboxes them, and a key mapped to null would throw NullPointerException there.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both constructors leave the map empty, so every flag reads false until a key is put.
     */
    public ProfileInfoToDetailsAction(Placeholder placeholder) {
    }

    public ProfileInfoToDetailsAction() {
    }

    /**
     * An absent key reads as false.
     */
    public boolean isVehicleReturnSuccess() {
        return Boolean.TRUE.equals(this.arguments.get("isVehicleReturnSuccess"));
    }

    /**
     * Same rule as above: an absent key, or any value that is not TRUE, reads as false.
     */
    public boolean isDrivingLicenseUpdated() {
        return Boolean.TRUE.equals(this.arguments.get("isDrivingLicenseUpdated"));
    }

    @Override
    public int getActionId() {
        return R.id.action_profileInfoFragment_to_profileDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The Bundle always carries both keys, writing false for an absent one.
        if (arguments.containsKey("isVehicleReturnSuccess")) {
            boolean isVehicleReturnSuccess = (boolean) arguments.get("isVehicleReturnSuccess");
            __result.putBoolean("isVehicleReturnSuccess", isVehicleReturnSuccess);
        } else {
            __result.putBoolean("isVehicleReturnSuccess", false);
        }
        if (arguments.containsKey("isDrivingLicenseUpdated")) {
            boolean isDrivingLicenseUpdated = (boolean) arguments.get("isDrivingLicenseUpdated");
            __result.putBoolean("isDrivingLicenseUpdated", isDrivingLicenseUpdated);
        } else {
            __result.putBoolean("isDrivingLicenseUpdated", false);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // The hash is built from the getter values, so an absent key and an explicit false hash
        // alike.
        __result = 31 * __result + (isVehicleReturnSuccess() ? 1 : 0);
        __result = 31 * __result + (isDrivingLicenseUpdated() ? 1 : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProfileInfoToDetailsAction.class != object.getClass()) {
            return false;
        }
        ProfileInfoToDetailsAction that = (ProfileInfoToDetailsAction) object;
        // Key presence is compared before the value, so an absent flag and one set to false are
        // unequal, even though they hash the same.
        if (arguments.containsKey("isVehicleReturnSuccess") != that.arguments.containsKey("isVehicleReturnSuccess")) {
            return false;
        }
        if (isVehicleReturnSuccess() != that.isVehicleReturnSuccess()) {
            return false;
        }
        if (arguments.containsKey("isDrivingLicenseUpdated") != that.arguments.containsKey("isDrivingLicenseUpdated")) {
            return false;
        }
        if (isDrivingLicenseUpdated() != that.isDrivingLicenseUpdated()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActionProfileInfoFragmentToProfileDetailsFragment(actionId=" + R.id.action_profileInfoFragment_to_profileDetailsFragment + "){" +
                "isVehicleReturnSuccess=" + isVehicleReturnSuccess() +
                ", isDrivingLicenseUpdated=" + isDrivingLicenseUpdated() +
                "}";
    }
}
