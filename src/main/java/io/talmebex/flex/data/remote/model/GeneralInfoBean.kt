/*
 * Holds a city id and name read from city_id and city_name; both are nullable.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class GeneralInfoBean(
    @SerializedName("city_id")
    val cityId: String? = null,

    @SerializedName("city_name")
    val cityName: String? = null
)
