/*
 * Reads id, client_secret, status and usage from a JSON object as strings, each null when missing.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class SetupIntentBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("client_secret")
    val clientSecret: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("usage")
    val usage: String? = null
)
