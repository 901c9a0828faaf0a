/*
 * Bag configurations for an offer, each tying the JSON code Gson reads to a bag count; of()
 * performs the same lookup for strings that arrive outside Gson.
 */
package io.talmebex.flex.data.remote.model.offer

import profile.details.letElse as valueOrDefault

import com.google.gson.annotations.SerializedName

/**
 * bagsAmount equals the number of big bags in the constant name and ignores the small ones, so
 * Big2Small3 gives 2.
 */
enum class Bags(val serializedName: String, val bagsAmount: Int) {
    @SerializedName("B1S1")
    Big1Small1("B1S1", 1),
    @SerializedName("B1S2")
    Big1Small2("B1S2", 1),
    @SerializedName("B2S1")
    Big2Small1("B2S1", 2),
    @SerializedName("B2S2")
    Big2Small2("B2S2", 2),
    @SerializedName("B2S3")
    Big2Small3("B2S3", 2),
    @SerializedName("B3S1")
    Big3Small1("B3S1", 3),
    @SerializedName("B4S1")
    Big4Small1("B4S1", 4),
    @SerializedName("B5S1")
    Big5Small1("B5S1", 5),
    @SerializedName("B6S1")
    Big6Small1("B6S1", 6),
    @SerializedName("B7S1")
    Big7Small1("B7S1", 7),
    @SerializedName("B8S1")
    Big8Small1("B8S1", 8),
    @SerializedName("B9S1")
    Big9Small1("B9S1", 9);

    /**
     * of("B9S1") finds Big9Small1 with bagsAmount 9, while a null or unknown code matches no
     * entry.
     */
    companion object {
        // Matches by serialized name, falling back to Big1Small1
        fun of(value: String?) =
                values().find { it.serializedName == value }.valueOrDefault({ it }, { Big1Small1 })
    }
}
