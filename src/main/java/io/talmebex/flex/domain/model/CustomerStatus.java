/*
 * Eight customer states, each read by Gson from a JSON string equal to its name; NONE also serves
 * as the fallback in toCustomerStatus.
 */
package io.talmebex.flex.domain.model;

import com.google.gson.annotations.SerializedName;

public enum CustomerStatus {
    @SerializedName("SIGNUP")
    SIGNUP,

    @SerializedName("PENDING")
    PENDING,

    @SerializedName("REJECTED")
    REJECTED,

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("NONE")
    NONE,

    @SerializedName("PREACCEPTED")
    PREACCEPTED,

    @SerializedName("NOT_VERIFIED")
    NOT_VERIFIED,

    @SerializedName("SUBMITTED")
    SUBMITTED,
}
