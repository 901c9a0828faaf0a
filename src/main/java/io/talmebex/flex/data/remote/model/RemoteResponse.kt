/*
 * Pairs a nullable error list with the payload read from key data.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteResponse<E, T>(
    val errors: List<E>?,
    @SerializedName("data")
    val graphQlData: T
)
