/*
 * Builds the navigation action to the profile details screen together with two boolean arguments,
 * isVehicleReturnSuccess and isDrivingLicenseUpdated. Argument values live in a raw HashMap keyed
 * by argument name, and a missing key means the argument was never set. getArguments turns that
 * map into the Bundle that goes to the destination, writing false for any unset flag. Only
 * isVehicleReturnSuccess has a setter, so isDrivingLicenseUpdated can be set only by writing into
 * the public map directly.
 */
package fenbevik;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public class ActionFenbeVikFragmentToProfileDetailsFragment implements NavDirections {

    /**
     * Keys are the argument names. A value must be a non-null Boolean, because getArguments casts
     * and unboxes it.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public final HashMap values;

    public ActionFenbeVikFragmentToProfileDetailsFragment() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Both keys are always written, so the destination always finds each flag, set to false
        // when unset.
        if (values.containsKey("isVehicleReturnSuccess")) {
            boolean isVehicleReturnSuccess = (boolean) values.get("isVehicleReturnSuccess");
            __result.putBoolean("isVehicleReturnSuccess", isVehicleReturnSuccess);
        } else {
            __result.putBoolean("isVehicleReturnSuccess", false);
        }
        if (values.containsKey("isDrivingLicenseUpdated")) {
            boolean isDrivingLicenseUpdated = (boolean) values.get("isDrivingLicenseUpdated");
            __result.putBoolean("isDrivingLicenseUpdated", isDrivingLicenseUpdated);
        } else {
            __result.putBoolean("isDrivingLicenseUpdated", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ActionFenbeVikFragmentToProfileDetailsFragment setIsVehicleReturnSuccess(boolean isVehicleReturnSuccess) {
        this.values.put("isVehicleReturnSuccess", isVehicleReturnSuccess);
        return this;
    }

    @Override
    public int getActionId() {
        return R.id.action_fenbeVikFragment_to_profileDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean isVehicleReturnSuccess() {
        // Boolean.TRUE.equals reads an absent key or a null value as false instead of throwing.
        return Boolean.TRUE.equals(values.get("isVehicleReturnSuccess"));
    }

    @SuppressWarnings("unchecked")
    public boolean isDrivingLicenseUpdated() {
        return Boolean.TRUE.equals(values.get("isDrivingLicenseUpdated"));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionFenbeVikFragmentToProfileDetailsFragment.class != object.getClass()) {
            return false;
        }
        ActionFenbeVikFragmentToProfileDetailsFragment that = (ActionFenbeVikFragmentToProfileDetailsFragment) object;
        // Presence is compared before value. So an action with isVehicleReturnSuccess set to false
        // is not equal to one where it was never set, even though both read false.
        if (values.containsKey("isVehicleReturnSuccess") != that.values.containsKey("isVehicleReturnSuccess")) {
            return false;
        }
        if (isVehicleReturnSuccess() != that.isVehicleReturnSuccess()) {
            return false;
        }
        if (values.containsKey("isDrivingLicenseUpdated") != that.values.containsKey("isDrivingLicenseUpdated")) {
            return false;
        }
        if (isDrivingLicenseUpdated() != that.isDrivingLicenseUpdated()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Presence is left out of the hash, which keeps it consistent with equals. With both flags
        // true the result is 31 * 993 + the action id.
        result = 31 * result + (isVehicleReturnSuccess() ? 1 : 0);
        result = 31 * result + (isDrivingLicenseUpdated() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionFenbeVikFragmentToProfileDetailsFragment(actionId=" + getActionId()
                + "){" + "isVehicleReturnSuccess=" + isVehicleReturnSuccess()
                + ", isDrivingLicenseUpdated=" + isDrivingLicenseUpdated()
                + "}";
    }
}
