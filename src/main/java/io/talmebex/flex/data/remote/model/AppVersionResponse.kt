package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of v1/auth/minimum_client: the lowest supported and the lowest unwarned version codes.
 */
data class AppVersionResponse(
    @SerializedName("flex")
    val flex: FlexBean
)
