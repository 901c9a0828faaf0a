/*
 * Rebuilds the contractId navigation argument from a Bundle into a map, and gives equality,
 * hashing and text over it. Only fromBundle fills the map. An instance made with the plain
 * constructor has an empty map, so getContractId returns null for it.
 */
package app.presentation.showroom;

import android.os.Bundle;

import java.util.HashMap;

public class CurrentVehicleDetailsArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing key becomes an empty string. A key that is present with a null value throws
     * IllegalArgumentException, so after this call the id is never null.
     */
    public static CurrentVehicleDetailsArgs fromBundle(Bundle bundle) {
        CurrentVehicleDetailsArgs __result = new CurrentVehicleDetailsArgs();
        bundle.setClassLoader(CurrentVehicleDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("contractId")) {
            String contractId;
            contractId = bundle.getString("contractId");
            if (contractId == null) {
                throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contractId", contractId);
        } else {
            __result.arguments.put("contractId", "");
        }
        return __result;
    }

    public String getContractId() {
        return (String) arguments.get("contractId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CurrentVehicleDetailsArgs.class != object.getClass()) {
            return false;
        }
        CurrentVehicleDetailsArgs that = (CurrentVehicleDetailsArgs) object;
        // Key presence is compared before the values. So an instance filled by fromBundle never
        // equals one left empty by the constructor, even when both ids compare alike.
        if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
            return false;
        }
        if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: starting from 1, the hash is 31 plus the id's hash, or exactly 31 when the id
        // is null.
        result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CurrentVehicleDetailsFragmentArgs{"
                + "contractId=" + getContractId()
                + "}";
    }
}
