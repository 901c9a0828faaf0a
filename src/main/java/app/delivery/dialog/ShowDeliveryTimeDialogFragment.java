/*
 * Describes a navigation action to the delivery time dialog that carries one DeliveryTime
 * argument. Callers chain setTime and then hand the object to navigation, which reads getActionId
 * and getArguments. The Bundle written here uses the "time" key that
 * DeliveryTimeDialogFragmentArgs.fromBundle reads back, with the same DeliveryTime.MORNING
 * default.
 */
package app.delivery.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

import java.io.Serializable;
import java.util.HashMap;

public class ShowDeliveryTimeDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ShowDeliveryTimeDialogFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a later setTime affects only Bundles built after
        // it.
        Bundle __result = new Bundle();
        if (arguments.containsKey("time")) {
            // Parcelable is tried first and then Serializable, both tested at run time on
            // DeliveryTime; a type that implements neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DeliveryTime.class)
                    || arguments.get("time") == null) {
                __result
                        .putParcelable("time",
                                (Parcelable) Parcelable.class.cast(arguments.get("time")));
            } else if (Serializable.class.isAssignableFrom(DeliveryTime.class)) {
                __result
                        .putSerializable("time",
                                (Serializable) Serializable.class.cast(arguments.get("time")));
            } else {
                throw new UnsupportedOperationException(
                        ((DeliveryTime.class.getName()
                                + " must implement Parcelable or Serializable or must be an"
                                + " Enum.")));
            }
        } else {
            // When setTime was never called, the default is written directly, so the receiving
            // side always finds the key.
            __result.putSerializable("time", DeliveryTime.MORNING);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ShowDeliveryTimeDialogFragment setTime(DeliveryTime time) {
        // Null is rejected here, so a stored time is never null; returning this lets calls be
        // chained.
        if (time == null) {
            throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("time", time);
        return this;
    }

    @Override
    public int getActionId() {
        return R.id.show_delivery_time_dialog_fragment;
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
        if (object == null || ShowDeliveryTimeDialogFragment.class != object.getClass()) {
            return false;
        }
        ShowDeliveryTimeDialogFragment that = (ShowDeliveryTimeDialogFragment) object;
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
        // The action id is a fixed resource id, so adding it shifts every hash by the same amount,
        // and hashCode stays consistent with equals even though equals does not compare it.
        int result = 1;
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ShowDeliveryTimeDialogFragment(actionId=" + getActionId() + "){"
                + "time=" + getTime()
                + "}";
    }
}
