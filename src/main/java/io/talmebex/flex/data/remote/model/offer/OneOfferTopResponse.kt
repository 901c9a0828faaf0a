/*
 * Wraps a single-offer response for Gson.
 */
package io.talmebex.flex.data.remote.model.offer

import com.google.gson.annotations.SerializedName

/**
 * Holds the object read from the offer key.
 */
data class OneOfferTopResponse(
    @SerializedName("offer")
    val offer: Offer
)
