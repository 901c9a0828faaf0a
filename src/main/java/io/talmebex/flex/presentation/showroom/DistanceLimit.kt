/*
 * Defines the distance limit kinds, which Gson reads and writes under their own names, and parses
 * one from a string by exact, case-sensitive name match.
 */
package io.talmebex.flex.presentation.showroom

import com.google.gson.annotations.SerializedName
import profile.details.letElse as ifNotNullOrElse

enum class DistanceLimit {
    @SerializedName("UNLIMITED")
    UNLIMITED,
    @SerializedName("LIMITED")
    LIMITED,
    @SerializedName("NONE")
    NONE;
    companion object {
        fun of(value: String?): DistanceLimit =
            values().firstOrNull { it.name == value }.ifNotNullOrElse({ it }, { NONE })
    }
}
