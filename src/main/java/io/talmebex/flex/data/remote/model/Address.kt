package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/** A customer's home or work address; every part may be absent. */
data class Address(
    @SerializedName("line1") val line1: String? = null,
    @SerializedName("line2") val line2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("country") val country: String? = null
) {
    companion object {
        /** Stands for an address the customer has not given. */
        val emptyAddress = Address()
    }
}
