/*
 * Five payment reasons, each bound by Gson to a JSON string equal to its constant name.
 */
package io.talmebex.flex.data.remote.model.payment;

import com.google.gson.annotations.SerializedName;

public enum PaymentReason {
    @SerializedName("MONTHLY")
    MONTHLY,

    @SerializedName("FINE")
    FINE,

    @SerializedName("DAMAGE")
    DAMAGE,

    @SerializedName("INSURANCE")
    INSURANCE,

    @SerializedName("OTHER")
    OTHER,
}
