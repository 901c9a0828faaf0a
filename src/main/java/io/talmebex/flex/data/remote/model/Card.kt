package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/** The card of a payment method as the server describes it. */
data class Card(
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("last4") val last4: String? = null,
    @SerializedName("exp_month") val expMonth: Int? = null,
    @SerializedName("exp_year") val expYear: String? = null
)
