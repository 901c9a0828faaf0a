package io.talmebex.flex.services

import com.google.gson.annotations.SerializedName

import profile.details.letElse as resolveOr

enum class ScreenNames(val value: String) {
    @SerializedName("FLEX_PLUS")
    FLEX_PLUS("flex-plus"),
    @SerializedName("UNKNOWN")
    UNKNOWN("");

    /**
     * An empty value matches UNKNOWN directly, because UNKNOWN's own value is empty.
     */
    companion object {
        // Falls back to UNKNOWN when no entry has the given value
        fun of(value: String): ScreenNames =
                values().firstOrNull { it.value == value }.resolveOr({ it }, { UNKNOWN })
    }
}
