package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/** Version codes below minimum must update; below warning are asked to. */
data class AndroidBean(
    @SerializedName("minimum")
    val minimum: Int,
    @SerializedName("warning")
    val warning: Int
)
