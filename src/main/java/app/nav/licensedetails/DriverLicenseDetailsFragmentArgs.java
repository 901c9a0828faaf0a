/*
 * Reads the license details screen's single argument out of a navigation Bundle through fromBundle
 * and exposes it through getNavigationSource. fromBundle stores either the supplied string or an
 * empty default. The public constructor leaves the map empty, so the getter then returns null.
 */
package app.nav.licensedetails;

import android.os.Bundle;

import java.util.HashMap;

public class DriverLicenseDetailsFragmentArgs {
    public final HashMap argumentValues;

    public DriverLicenseDetailsFragmentArgs() {
        this.argumentValues = new HashMap();
    }

    public static DriverLicenseDetailsFragmentArgs fromBundle(Bundle bundle) {
        DriverLicenseDetailsFragmentArgs driverLicenseDetailsFragmentArgs = new DriverLicenseDetailsFragmentArgs();
        // Sets this class's loader on the bundle before reading, so any parcelled values in it are
        // resolved with the app's classes.
        bundle.setClassLoader(DriverLicenseDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("navigationSource")) {
            String string = bundle.getString("navigationSource");
            // A key that is present but null is rejected, whereas a missing key is defaulted.
            if (string != null) {
                driverLicenseDetailsFragmentArgs.argumentValues.put("navigationSource", string);
            } else {
                throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
            }
        } else {
            driverLicenseDetailsFragmentArgs.argumentValues.put("navigationSource", "");
        }
        return driverLicenseDetailsFragmentArgs;
    }

    public String getNavigationSource() {
        return (String) this.argumentValues.get("navigationSource");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DriverLicenseDetailsFragmentArgs.class == obj.getClass()) {
            DriverLicenseDetailsFragmentArgs driverLicenseDetailsFragmentArgs = (DriverLicenseDetailsFragmentArgs) obj;
            if (this.argumentValues.containsKey("navigationSource") != driverLicenseDetailsFragmentArgs.argumentValues.containsKey("navigationSource")) {
                return false;
            }
            return getNavigationSource() == null ? driverLicenseDetailsFragmentArgs.getNavigationSource() == null : getNavigationSource().equals(driverLicenseDetailsFragmentArgs.getNavigationSource());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An instance from the bare constructor has no value, so its hash is 31 + 0 = 31.
        return 31 + (getNavigationSource() != null ? getNavigationSource().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DriverLicenseDetailsFragmentArgs{navigationSource=");
        sb.append(getNavigationSource());
        sb.append("}");
        return sb.toString();
    }
}
