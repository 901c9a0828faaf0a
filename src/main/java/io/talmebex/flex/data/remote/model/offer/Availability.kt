/*
 * Offer availability states, serializable and read by Gson; of() maps a raw string such as
 * "COMING_SOON" to its constant, and a null input never matches any name.
 */
package io.talmebex.flex.data.remote.model.offer

import profile.details.letElse as valueOrDefault

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class Availability(): Serializable {
    @SerializedName("AVAILABLE")
    AVAILABLE,
    @SerializedName("OFF")
    OFF,
    @SerializedName("COMING_SOON")
    COMING_SOON;

    companion object {
        // Matches by constant name, falling back to OFF
        fun of(value: String?) = values().find { it.name == value }.valueOrDefault({ it }, { OFF })
    }

}
