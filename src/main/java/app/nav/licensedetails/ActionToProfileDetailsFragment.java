/*
 * Builds the navigation request back to the profile details screen, carrying two boolean flags in
 * a public map that getArguments turns into a Bundle. Only isDrivingLicenseUpdated has a chained
 * setter, so isVehicleReturnSuccess must be put into argumentValues directly. The typed getters,
 * equals, hashCode and toString all unbox both flags, so both keys must be present before any of
 * them is used.
 */
package app.nav.licensedetails;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public class ActionToProfileDetailsFragment implements NavDirections {
    public final HashMap argumentValues;

    /**
     * Does not read the VehicleReturnArgs parameter; the map starts empty.
     */
    public ActionToProfileDetailsFragment(VehicleReturnArgs vehicleReturnArgs) {
        this.argumentValues = new HashMap();
    }

    public ActionToProfileDetailsFragment() {
        this.argumentValues = new HashMap();
    }

    /**
     * Returns this so further settings can be chained before navigating.
     */
    public ActionToProfileDetailsFragment setIsDrivingLicenseUpdated(boolean isDrivingLicenseUpdated) {
        this.argumentValues.put("isDrivingLicenseUpdated", Boolean.valueOf(isDrivingLicenseUpdated));
        return this;
    }

    public boolean isDrivingLicenseUpdated() {
        return ((Boolean) this.argumentValues.get("isDrivingLicenseUpdated")).booleanValue();
    }

    /**
     * Unboxes the stored value, so an absent key throws NullPointerException instead of yielding
     * false as getArguments does.
     */
    public boolean isVehicleReturnSuccess() {
        return ((Boolean) this.argumentValues.get("isVehicleReturnSuccess")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToProfileDetailsFragment.class == obj.getClass()) {
            ActionToProfileDetailsFragment actionToProfileDetailsFragment = (ActionToProfileDetailsFragment) obj;
            // Two instances are equal only when key presence and value match for each flag.
            if (this.argumentValues.containsKey("isVehicleReturnSuccess") == actionToProfileDetailsFragment.argumentValues.containsKey("isVehicleReturnSuccess") && isVehicleReturnSuccess() == actionToProfileDetailsFragment.isVehicleReturnSuccess() && this.argumentValues.containsKey("isDrivingLicenseUpdated") == actionToProfileDetailsFragment.argumentValues.containsKey("isDrivingLicenseUpdated") && isDrivingLicenseUpdated() == actionToProfileDetailsFragment.isDrivingLicenseUpdated()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.actionToProfileDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Absent flags are written as false, so the receiving side always finds both keys in the
        // Bundle.
        if (this.argumentValues.containsKey("isVehicleReturnSuccess")) {
            bundle.putBoolean("isVehicleReturnSuccess", ((Boolean) this.argumentValues.get("isVehicleReturnSuccess")).booleanValue());
        } else {
            bundle.putBoolean("isVehicleReturnSuccess", false);
        }
        if (this.argumentValues.containsKey("isDrivingLicenseUpdated")) {
            bundle.putBoolean("isDrivingLicenseUpdated", ((Boolean) this.argumentValues.get("isDrivingLicenseUpdated")).booleanValue());
        } else {
            bundle.putBoolean("isDrivingLicenseUpdated", false);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // With both flags true the result is ((1 + 31) * 31 + 1) * 31 + actionId, which is 30783
        // plus the action id.
        return ((((isVehicleReturnSuccess() ? 1 : 0) + 31) * 31) + (isDrivingLicenseUpdated() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionToProfileDetailsFragment(actionId=");
        sb.append(getActionId());
        sb.append("){isVehicleReturnSuccess=");
        sb.append(isVehicleReturnSuccess());
        sb.append(", isDrivingLicenseUpdated=");
        sb.append(isDrivingLicenseUpdated());
        sb.append("}");
        return sb.toString();
    }
}
