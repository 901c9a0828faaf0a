/*
 * Drive types read from JSON by Gson, each carrying an Android string resource id for its display
 * label.
 */
package io.talmebex.flex.data.remote.model.offer

import app.minodex.lexus.com.minodex.R

import profile.details.letElse as valueOrDefault

import com.google.gson.annotations.SerializedName

enum class DriveType(val nameRes: Int) {
    @SerializedName("WDF")
    WDF(R.string.DriveType_WDF),

    @SerializedName("WDR")
    WDR(R.string.DriveType_WDR),

    @SerializedName("WDA")
    WDA(R.string.DriveType_WDA),

    @SerializedName("WD4")
    WD4(R.string.DriveType_WD4);

    /**
     * The lookup compares constant names, which equal the serialized names, so of() accepts the
     * same strings Gson does.
     */
    companion object {
        // Matches by constant name, falling back to WDF
        fun of(value: String?) = values().find { it.name == value }.valueOrDefault({ it }, { WDF })
    }
}
