/*
 * Reads a DeliveryTime value from a navigation Bundle into a map-backed holder, defaulting to
 * DeliveryTime.MORNING when the key is absent, and provides equality, hashing and a text form over
 * it.
 */
package app.delivery.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

import java.io.Serializable;
import java.util.HashMap;

public class DeliveryTimeDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    public DeliveryTimeDialogFragmentArgs() {
    }

    public static app.delivery.dialog.DeliveryTimeDialogFragmentArgs fromBundle(
            Bundle bundle) {
        app.delivery.dialog.DeliveryTimeDialogFragmentArgs __result = new app.delivery.dialog.DeliveryTimeDialogFragmentArgs();
        // The class loader is set first because the time value is read back as an object that may
        // need unmarshalling with this app's classes.
        bundle.setClassLoader(app.delivery.dialog.DeliveryTimeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("time")) {
            // The type check runs at run time; a DeliveryTime that is neither Parcelable nor
            // Serializable makes any Bundle holding the key fail with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DeliveryTime.class) || Serializable.class
                    .isAssignableFrom(DeliveryTime.class)) {
                DeliveryTime time;
                // bundle.get returns the stored object untyped, so the cast throws
                // ClassCastException if the key holds another type, and an explicit null is
                // rejected just after.
                time = (DeliveryTime) bundle.get("time");
                if (time == null) {
                    throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("time", time);
            } else {
                throw new UnsupportedOperationException(DeliveryTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("time", DeliveryTime.MORNING);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public DeliveryTime getTime() {
        return (DeliveryTime) arguments.get("time");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.delivery.dialog.DeliveryTimeDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.delivery.dialog.DeliveryTimeDialogFragmentArgs that = (app.delivery.dialog.DeliveryTimeDialogFragmentArgs) object;
        if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
            return false;
        }
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a non-null time the hash is 31 plus that value's own hashCode; only a holder from
        // the bare constructor hashes to exactly 31.
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryTimeDialogFragmentArgs{"
                + "time=" + getTime()
                + "}";
    }
}
