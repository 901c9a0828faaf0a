/*
 * Carries feature switches and settings that Gson fills from the snake_case JSON keys named in
 * each SerializedName. Every field is nullable and defaults to null, so readers must choose their
 * own fallback when a value is absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class ControlledFeaturesBean(
    @SerializedName("allocation_mode")
    val allocationMode: String? = null,

    @SerializedName("allow_on_demand")
    val allowOnDemand: Boolean? = null,

    @SerializedName("enable_hotspots")
    val enableHotspots: Boolean? = null,

    @SerializedName("full_power_level")
    val fullPowerLevel: Int? = null,

    @SerializedName("phone_mask")
    val phoneMask: Boolean? = null,

    @SerializedName("profiling_enabled")
    val profilingEnabled: Boolean? = null,

    @SerializedName("render_on_scheduler")
    val renderOnScheduler: List<String>? = null
)
