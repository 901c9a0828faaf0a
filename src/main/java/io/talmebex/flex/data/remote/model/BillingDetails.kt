/*
 * Gson reads a payment method's billing block into a name and a nested address. The nested address
 * names the postcode postal_code, whereas the package's own Address uses zip.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/** The card holder's name and billing address of a payment method. */
data class BillingDetails(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: Address? = null
) {
    /**
     * Nested so it does not clash with the package's top-level Address; code refers to it as
     * BillingDetails.Address.
     */
    data class Address(
        @SerializedName("line1") val line1: String? = null,
        @SerializedName("line2") val line2: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("postal_code") val postalCode: String? = null,
        @SerializedName("country") val country: String? = null
    )
}
