/*
 * Wraps the list-of-offers response for Gson.
 */
package io.talmebex.flex.data.remote.model.offer

import com.google.gson.annotations.SerializedName
import io.talmebex.flex.data.remote.model.TopEdges

/**
 * The JSON key offers is mapped to the property edges.
 */
data class OffersTopResponse(
    @SerializedName("offers")
    val edges: TopEdges<Offer>,
)
