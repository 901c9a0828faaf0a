/*
 * Wraps only a driver license id parsed from JSON, which may be null.
 */
package io.talmebex.flex.data.remote.model.driverlicense

import com.google.gson.annotations.SerializedName

data class DriverLicense(
    @SerializedName("id")
    val id: String?
)
