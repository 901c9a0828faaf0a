/*
 * Describes one offer as read from remote JSON. Gson fills each property from the key named in its
 * @SerializedName, so every property is nullable and a key missing from the payload leaves it
 * null. Several texts come as a base key plus an _l10n key, each kept separately.
 */
package io.talmebex.flex.data.remote.model.offer

import com.google.gson.annotations.SerializedName
import io.talmebex.flex.data.remote.model.TopEdges

/**
 * Gson matches on the annotation string, not the Kotlin name, so a property can be renamed safely
 * but editing the string changes which key is read. Types differ by field: fuel_consumption is a
 * Float, price a Double, distance_limit a String beside the Int distance_limit_km.
 */
data class Offer(
    @SerializedName("id") val id: String?,

    @SerializedName("availability") val availability: String?,

    @SerializedName("background_image_path") val backgroundImagePath: String?,

    @SerializedName("co2_combined") val co2Combined: String?,

    @SerializedName("fuel_consumption") val fuelConsumption: Float?,

    @SerializedName("distance_limit") val distanceLimit: String?,
    @SerializedName("acceleration") val acceleration: String?,
    @SerializedName("distance_limit_km") val distanceLimitKm: Int?,
    @SerializedName("seats_amount") val seatsAmount: Int?,
    @SerializedName("doors_amount") val doorsAmount: Int?,

    @SerializedName("gallery_images") val galleryImages: TopEdges<GalleryImage>?,

    @SerializedName("is_serviced") val isServiced: Boolean?,
    @SerializedName("is_roadside_assisted") val isRoadsideAssisted: Boolean?,

    @SerializedName("drive_type") val driveType: String?,
    @SerializedName("bags") val bags: String?,

    @SerializedName("image_path") val imagePath: String?,

    @SerializedName("price") val price: Double?,

    @SerializedName("model") val model: String?,
    @SerializedName("model_l10n") val modelNL: String?,

    @SerializedName("title") val title: String?,
    @SerializedName("title_l10n") val titleNL: String?,

    @SerializedName("tagline") val tagline: String?,
    @SerializedName("tagline_l10n") val taglineNL: String?,

    @SerializedName("copy_tagline") val copyTagLine: String?,
    @SerializedName("copy_tagline_l10n") val copyTagLineNL: String?,

    @SerializedName("days_before_swap") val daysBeforeSwap: Int?,
    @SerializedName("swaps_amount") val swapsAmount: Int?,
    @SerializedName("minimum_contract_duration") val minimalContractDuration: Int?,
    @SerializedName("trial_days_duration") val trialDaysDuration: Int?
)
