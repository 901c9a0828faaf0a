/*
 * Builds a serializable view of a car offer from either the remote Offer model or the stored
 * OfferDbEntity, using two companion mappers that fill the constructor field by field in the same
 * way. The two mappers differ only in where the id comes from and how the gallery images are
 * obtained. Nullable inputs are passed through the imported helpers or Elvis defaults, and typed
 * fields are resolved through the of factories of their own types. The Dutch and default text
 * pairs stay private and are read only through the localized getters, which check the locale at
 * each read rather than at mapping time.
 */
package io.talmebex.flex.presentation.showroom

import app.minodex.lexus.com.minodex.R
import app.offer.db.OfferDbEntity
import io.talmebex.flex.data.remote.model.offer.Availability
import io.talmebex.flex.data.remote.model.offer.Bags
import io.talmebex.flex.data.remote.model.offer.DriveType
import io.talmebex.flex.data.remote.model.offer.Offer
import java.io.Serializable
import kotlin.collections.listOf as arrayToList
import profile.details.isNlLocale
import profile.details.nonNullBoolean
import profile.details.orZero as nonNullInt
import kotlin.text.orEmpty as nonNullString

/**
 * As a data class, equals and hashCode cover every constructor property, including the private
 * text pairs and the features list, so two offers that differ only in Dutch text are not equal.
 */
data class OfferResult(
        val id: String,
        private val model: String,
        private val modelNL: String,
        private val title: String,
        private val titleNL: String,
        private val tagLine: String,
        private val tagLineNL: String,
        private val copyTagLine: String,
        private val copyTagLineNL: String,
        val availability: Availability,
        val backgroundImagePath: String,
        val imagePath: String,
        val seatsAmount: Int,
        val doorsAmount: Int,
        val driveType: DriveType,
        val bags: Bags,
        val price: Int,
        val co2Combined: String,
        val fuelConsumption: String,
        val isServiced: Boolean,
        val isRoadsideAssisted: Boolean,
        val galleryImages: List<GalleryImageResult>,
        val features: List<FeatureResult>,
        val daysBeforeSwap: Int,
        val swapsAmount: Int,
        val minimalContractDuration: Int,
        val distanceLimit: DistanceLimit,
        val distanceLimitKm: Int,
        val trialDaysDuration: Int,
        val acceleration: String
) : Serializable {

    // Texts are picked by the current locale: Dutch variant or the default one
    val titleLocalized: String get() = if (isNlLocale()) titleNL else title

    /**
     * Each localized getter has no backing field and calls isNlLocale on every read, so a locale
     * change is reflected without mapping the offer again.
     */
    val tagLineLocalized: String get() = if (isNlLocale()) tagLineNL else tagLine

    val copyTagLineLocalized: String get() = if (isNlLocale()) copyTagLineNL else copyTagLine

    /**
     * The model pair is private, so this getter is the only way callers can reach either model
     * string.
     */
    val modelLocalized: String get() = if (isNlLocale()) modelNL else model

    /**
     * The mappers live here so an OfferResult can be built from a source object without an
     * existing instance.
     */
    companion object {

        /**
         * Converts a remote offer. Strings go through orEmpty, so a null title becomes an empty
         * string. A null price becomes 0. The fuel consumption is formatted to two decimals with
         * the default locale: 5.5 gives "5.50", a Dutch default locale may give "5,50", and null
         * gives 0 formatted the same way. Gallery images are converted by GalleryImageResult.map.
         * The features list is fixed and does not depend on the offer: eight entries, all flagged
         * true, in the order 8, 6, 3, 4, 5, 2, 7, 1.
         */
        fun mapOffer(offer: Offer): OfferResult = OfferResult(
                id = offer.id.nonNullString(),
                model = offer.model.nonNullString(),
                modelNL = offer.modelNL.nonNullString(),
                title = offer.title.nonNullString(),
                titleNL = offer.titleNL.nonNullString(),
                tagLine = offer.tagline.nonNullString(),
                tagLineNL = offer.taglineNL.nonNullString(),
                copyTagLine = offer.copyTagLine.nonNullString(),
                copyTagLineNL = offer.copyTagLineNL.nonNullString(),
                availability = Availability.of(offer.availability),
                backgroundImagePath = offer.backgroundImagePath.nonNullString(),
                imagePath = offer.imagePath.nonNullString(),
                seatsAmount = offer.seatsAmount.nonNullInt(),
                doorsAmount = offer.doorsAmount.nonNullInt(),
                driveType = DriveType.of(offer.driveType.nonNullString()),
                bags = Bags.of(offer.bags),
                price = offer.price?.toInt() ?: 0,
                co2Combined = offer.co2Combined.nonNullString(),
                fuelConsumption = "%.2f".format(offer.fuelConsumption ?: 0f),
                isServiced = offer.isServiced.nonNullBoolean(),
                isRoadsideAssisted = offer.isRoadsideAssisted.nonNullBoolean(),
                galleryImages = GalleryImageResult.map(offer.galleryImages),
                features = arrayToList(
                        FeatureResult(R.string.OfferFeature8, true),
                        FeatureResult(R.string.OfferFeature6, true),
                        FeatureResult(R.string.OfferFeature3, true),
                        FeatureResult(R.string.OfferFeature4, true),
                        FeatureResult(R.string.OfferFeature5, true),
                        FeatureResult(R.string.OfferFeature2, true),
                        FeatureResult(R.string.OfferFeature7, true),
                        FeatureResult(R.string.OfferFeature1, true)
                ),
                daysBeforeSwap = offer.daysBeforeSwap.nonNullInt(),
                swapsAmount = offer.swapsAmount.nonNullInt(),
                minimalContractDuration = offer.minimalContractDuration.nonNullInt(),
                distanceLimit = DistanceLimit.of(offer.distanceLimit.nonNullString()),
                distanceLimitKm = offer.distanceLimitKm.nonNullInt(),
                trialDaysDuration = offer.trialDaysDuration.nonNullInt(),
                acceleration = offer.acceleration.nonNullString()
        )

        /**
         * Converts a stored offer. The id is taken from offerId rather than id. The gallery list
         * is used as stored, and null becomes an empty list. Every other field, including the
         * fixed eight-entry features list and its order, matches mapOffer, so a change to one
         * mapper needs the same change in the other for both sources to give equal results.
         */
        fun mapDbOffer(offer: OfferDbEntity): OfferResult = OfferResult(
                id = offer.offerId.nonNullString(),
                model = offer.model.nonNullString(),
                modelNL = offer.modelNL.nonNullString(),
                title = offer.title.nonNullString(),
                titleNL = offer.titleNL.nonNullString(),
                tagLine = offer.tagLine.nonNullString(),
                tagLineNL = offer.tagLineNL.nonNullString(),
                copyTagLine = offer.copyTagLine.nonNullString(),
                copyTagLineNL = offer.copyTagLineNL.nonNullString(),
                availability = Availability.of(offer.availability),
                backgroundImagePath = offer.backgroundImagePath.nonNullString(),
                imagePath = offer.imagePath.nonNullString(),
                seatsAmount = offer.seatsAmount.nonNullInt(),
                doorsAmount = offer.doorsAmount.nonNullInt(),
                driveType = DriveType.of(offer.driveType.nonNullString()),
                bags = Bags.of(offer.bags),
                price = offer.price?.toInt() ?: 0,
                co2Combined = offer.co2Combined.nonNullString(),
                fuelConsumption = "%.2f".format(offer.fuelConsumption ?: 0f),
                isServiced = offer.isServiced.nonNullBoolean(),
                isRoadsideAssisted = offer.isRoadsideAssisted.nonNullBoolean(),
                galleryImages = offer.galleryImages ?: emptyList(),
                features = arrayToList(
                        FeatureResult(R.string.OfferFeature8, true),
                        FeatureResult(R.string.OfferFeature6, true),
                        FeatureResult(R.string.OfferFeature3, true),
                        FeatureResult(R.string.OfferFeature4, true),
                        FeatureResult(R.string.OfferFeature5, true),
                        FeatureResult(R.string.OfferFeature2, true),
                        FeatureResult(R.string.OfferFeature7, true),
                        FeatureResult(R.string.OfferFeature1, true)
                ),
                daysBeforeSwap = offer.daysBeforeSwap.nonNullInt(),
                swapsAmount = offer.swapsAmount.nonNullInt(),
                minimalContractDuration = offer.minimalContractDuration.nonNullInt(),
                distanceLimit = DistanceLimit.of(offer.distanceLimit.nonNullString()),
                distanceLimitKm = offer.distanceLimitKm.nonNullInt(),
                trialDaysDuration = offer.trialDaysDuration.nonNullInt(),
                acceleration = offer.acceleration.nonNullString()
        )

        /**
         * Maps each stored offer with the single-entity overload and keeps the input order. An
         * empty input list gives an empty result.
         */
        fun mapDbOffer(dbOffers: List<OfferDbEntity>): List<OfferResult> =
                dbOffers.map { mapDbOffer(it) }
    }
}
