/*
 * Three delivery-time choices, each read by Gson from a JSON string equal to its name and tied to
 * the string resource used as its label.
 */
package io.talmebex.flex.data.remote.model.contract;

import app.minodex.lexus.com.minodex.R;

import com.google.gson.annotations.SerializedName;

public enum DeliveryTime {

    @SerializedName("MORNING")
    MORNING(R.string.ArrangeDeliveryTimeOptionMorning),

    @SerializedName("AFTERNOON")
    AFTERNOON(R.string.ArrangeDeliveryTimeOptionAfternoon),

    @SerializedName("ALL_DAY")
    ALL_DAY(R.string.ArrangeDeliveryTimeOptionAny);

    public final int nameRes;

    DeliveryTime(int nameRes) {
        this.nameRes = nameRes;
    }

    /**
     * Returns the same value as the public nameRes field.
     */
    public final int getNameRes() {
        return nameRes;
    }
}
