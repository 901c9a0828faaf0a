/*
 * Wraps the Android settings under the android key, declared non-null without a default.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class FlexBean(
    @SerializedName("android")
    val android: AndroidBean
)
