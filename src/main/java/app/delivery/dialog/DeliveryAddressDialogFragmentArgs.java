/*
 * Reads a single boolean flag named isHome from a navigation Bundle into a map-backed holder,
 * defaulting to true when the key is absent, and gives value equality, hashing and a text form
 * over that flag.
 */
package app.delivery.dialog;

import android.os.Bundle;

import java.util.HashMap;

public class DeliveryAddressDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    public DeliveryAddressDialogFragmentArgs() {
    }

    public static app.delivery.dialog.DeliveryAddressDialogFragmentArgs fromBundle(
            Bundle bundle) {
        app.delivery.dialog.DeliveryAddressDialogFragmentArgs __result = new app.delivery.dialog.DeliveryAddressDialogFragmentArgs();
        bundle.setClassLoader(app.delivery.dialog.DeliveryAddressDialogFragmentArgs.class.getClassLoader());
        // getBoolean returns a primitive, so no null check is needed; only an absent key takes the
        // true default.
        if (bundle.containsKey("isHome")) {
            boolean isHome;
            isHome = bundle.getBoolean("isHome");
            __result.arguments.put("isHome", isHome);
        } else {
            __result.arguments.put("isHome", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isHome() {
        return (Boolean) arguments.get("isHome");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.delivery.dialog.DeliveryAddressDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.delivery.dialog.DeliveryAddressDialogFragmentArgs that = (app.delivery.dialog.DeliveryAddressDialogFragmentArgs) object;
        if (arguments.containsKey("isHome") != that.arguments.containsKey("isHome")) {
            return false;
        }
        if (isHome() != that.isHome()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only two hashes are possible: 31*1+1 = 32 when isHome is true and 31*1+0 = 31 when it is
        // false.
        int result = 1;
        result = 31 * result + (isHome() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryAddressDialogFragmentArgs{"
                + "isHome=" + isHome()
                + "}";
    }
}
