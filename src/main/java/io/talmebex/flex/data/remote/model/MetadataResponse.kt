/*
 * Gson maps the metadata JSON into this object, nesting city bounds, configs, general info and map
 * beans beside plain values.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys yield null; "unitSystem" alone is camelCase in JSON.
 */
data class MetadataResponse(

	@field:SerializedName("city_bounds")
	val cityBounds: CityBoundsBean? = null,

	@field:SerializedName("city_diagonal_power_threshold")
	val cityDiagonalPowerThreshold: Double? = null,

	@field:SerializedName("configs")
	val configs: ConfigsBean? = null,

	@field:SerializedName("general_info")
	val generalInfo: GeneralInfoBean? = null,

	@field:SerializedName("map")
	val map: MapBean? = null,

	@field:SerializedName("stripe_publishable_key")
	val stripePublishableKey: String? = null,

	@field:SerializedName("timezone_name")
	val timezoneName: String? = null,

	@field:SerializedName("unitSystem")
	val unitSystem: String? = null
)
