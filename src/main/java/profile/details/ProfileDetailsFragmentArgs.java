/*
 * Reads the two boolean arguments of the profile details screen out of a navigation Bundle into a
 * raw HashMap. fromBundle is the only code here that fills the map. It always stores both keys,
 * using false for any flag the bundle lacks. The getters cast straight from the map and rely on
 * those keys being present. equals and hashCode compare the same two flags.
 */
package profile.details;

import android.os.Bundle;

import java.util.HashMap;

public class ProfileDetailsFragmentArgs {

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public final HashMap values;

    public ProfileDetailsFragmentArgs() {
        values = new HashMap();
    }

    public static ProfileDetailsFragmentArgs fromBundle(Bundle bundle) {
        ProfileDetailsFragmentArgs returnArgs = new ProfileDetailsFragmentArgs();
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(ProfileDetailsFragmentArgs.class.getClassLoader());
        // An absent key becomes false. After fromBundle both keys are present, so the getters
        // cannot unbox null.
        if (bundle.containsKey("isVehicleReturnSuccess")) {
            boolean isVehicleReturnSuccess;
            isVehicleReturnSuccess = bundle.getBoolean("isVehicleReturnSuccess");
            returnArgs.values.put("isVehicleReturnSuccess", isVehicleReturnSuccess);
        } else {
            returnArgs.values.put("isVehicleReturnSuccess", false);
        }
        if (bundle.containsKey("isDrivingLicenseUpdated")) {
            boolean isDrivingLicenseUpdated;
            isDrivingLicenseUpdated = bundle.getBoolean("isDrivingLicenseUpdated");
            returnArgs.values.put("isDrivingLicenseUpdated", isDrivingLicenseUpdated);
        } else {
            returnArgs.values.put("isDrivingLicenseUpdated", false);
        }
        return returnArgs;
    }

    @SuppressWarnings("unchecked")
    public boolean isDrivingLicenseUpdated() {
        // On an instance made with the no-arg constructor the key is absent, and unboxing the null
        // result throws NullPointerException.
        return (boolean) values.get("isDrivingLicenseUpdated");
    }

    @SuppressWarnings("unchecked")
    public boolean isVehicleReturnSuccess() {
        return (boolean) values.get("isVehicleReturnSuccess");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProfileDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProfileDetailsFragmentArgs that = (ProfileDetailsFragmentArgs) object;
        // Two instances built by fromBundle always have both keys, so only the value checks can
        // tell them apart.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: isVehicleReturnSuccess true and isDrivingLicenseUpdated false give 31 * (31 * 1
        // + 1) + 0 = 992.
        result = 31 * result + (isVehicleReturnSuccess() ? 1 : 0);
        result = 31 * result + (isDrivingLicenseUpdated() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileDetailsFragmentArgs{"
                + "isVehicleReturnSuccess=" + isVehicleReturnSuccess()
                + ", isDrivingLicenseUpdated=" + isDrivingLicenseUpdated()
                + "}";
    }
}
