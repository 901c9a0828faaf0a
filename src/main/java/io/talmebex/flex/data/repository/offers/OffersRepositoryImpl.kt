/*
 * Gives one offers data source that reads a local offer cache, refreshes that cache from a GraphQL
 * API and sends interest requests back to the server. Callback-style interface methods hand their
 * continuation to runSuspend, which runs one of the suspend helpers. saveOffersToDb is the only
 * path that writes the cache: it fetches every offer, maps each to an OfferDbEntity, replaces the
 * stored rows and asks Glide to preload the images. getOffers and getOfferDetails read only that
 * cache, so they find offers only after a refresh has stored them, while getOffer always queries
 * the server.
 */
package io.talmebex.flex.data.repository.offers

import android.app.Application
import app.minodex.lexus.com.minodex.R
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.Glide as GlideApp
import profile.details.awaitResult
import profile.details.resultFromResponse
import app.data.offer.OfferRemoteDataSource
import io.talmebex.flex.util.runSuspend
import io.talmebex.flex.util.suspendCall
import kotlin.coroutines.Continuation
import offers.dao.ShowroomOffersDao
import app.offer.db.OfferDbEntity
import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi
import io.talmebex.flex.data.remote.model.offer.Offer
import io.talmebex.flex.presentation.showroom.FeatureResult
import io.talmebex.flex.presentation.showroom.GalleryImageResult
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result
import app.minodex.ui.nav.Success

/**
 * The GraphQL API serves all network calls, the DAO holds the cached entities, and the Application
 * is the context every Glide preload request is built from.
 */
class OffersRepositoryImpl(
    private val remoteSourceGraphQLApi: RemoteSourceGraphQLApi,
    private val offersDao: ShowroomOffersDao,
    private val application: Application
): OfferRemoteDataSource {

    /**
     * Cache-only lookup; a missing offer comes back as the Failure built in getOfferById, not as a
     * network call.
     */
    override fun getOfferDetails(offerId: String, continuation: Continuation<in Result<OfferDbEntity>>) = continuation.runSuspend { getOfferById(offerId) }

    /**
     * The flag becomes isForceUpdate, so true also preloads every gallery image on top of the main
     * and background images.
     */
    override fun updateOfferStatus(enabled: Boolean, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { saveOffersToDb(enabled) }

    override fun getOffer(productId: String, continuation: Continuation<in Result<Offer>>) = continuation.runSuspend { loadOfferById(productId) }

    override fun getOffers(continuation: Continuation<in Result<out List<OfferDbEntity>>>) = continuation.runSuspend {
        // suspendCall bridges the DAO's continuation-taking method, passed as it; the cached list
        // is wrapped in Success as it is, and an empty table gives Success of an empty list.
        val cachedOffers = suspendCall<List<OfferDbEntity>> { offersDao.getAllOffers(it) }
        Success(cachedOffers)
    }

    suspend fun getOfferById(id: String): Result<OfferDbEntity> {
        // The DAO result is filtered again for an exact offerId match and only the first match is
        // kept; no match, including an empty list, yields a Failure holding a NullPointerException
        // that names the id.
        val savedOffer = suspendCall<List<OfferDbEntity>> { offersDao.findByOfferId(id, it) }.firstOrNull { it.offerId == id }
        return if (savedOffer == null) Failure(NullPointerException("getOfferById: Null from db id: $id"))
        else Success(savedOffer)
    }

    suspend fun saveOffersToDb(isForceUpdate: Boolean): Result<Unit> {
        // The same decode format is given to every preload below, so all images cached by this
        // refresh are requested with one format.
        val pictureQualityParam = DecodeFormat.PREFER_ARGB_8888
        val response = remoteSourceGraphQLApi.getOffers(
            GraphQLQuery("{offers{" +
                "  edges{" +
                "    node   {" +
                "    id," +
                "    model," +
                "    availability," +
                "    model," +
                "    tagline," +
                "    title," +
                "    copy_tagline," +
                "    model_l10n," +
                "    tagline_l10n," +
                "    title_l10n," +
                "    copy_tagline_l10n," +
                "    price," +
                "    distance_limit," +
                "    distance_limit_km," +
                "    acceleration," +
                "    is_insured," +
                "    is_roadside_assisted," +
                "    limit," +
                "    profile_image_path," +
                "    seats_amount," +
                "    doors_amount," +
                "    drive_type," +
                "    bags," +
                "    co2_combined," +
                "    fuel_consumption," +
                "    image_path," +
                "    is_serviced," +
                "    background_image_path," +
                "    days_before_swap," +
                "    swaps_amount," +
                "    minimum_contract_duration," +
                "    trial_days_duration," +
                "    gallery_images{" +
                "      edges{" +
                "        node{" +
                "         id," +
                "         path" +
                "        }" +
                "       }" +
                "     }" +
                "   }" +
                "   } " +
                "}}")).awaitResult()

        return when (response) {
            is Success -> {
                // Any null link in data, edges or the edge list fails the whole refresh, while
                // single null edges and edges without a node are dropped; for example, three edges
                // where one is null and one has a null node give one offer, and an empty list
                // still continues.
                val offers = response.data.graphQlData?.edges?.edges?.filterNotNull()?.mapNotNull { it.node }
                    ?: return Failure(NullPointerException("Null from server"))

                // Arguments are positional, so their order must match the OfferDbEntity
                // constructor; the feature list is fixed at eight resources, all set to true,
                // whatever the server sends, and the last argument is always 0.
                val dbOffers = offers.map { offer ->
                    OfferDbEntity(
                        offer.id,
                        offer.availability,
                        offer.imagePath,
                        offer.seatsAmount,
                        offer.doorsAmount,
                        offer.driveType,
                        offer.model,
                        offer.modelNL,
                        offer.title,
                        offer.titleNL,
                        offer.tagline,
                        offer.taglineNL,
                        offer.copyTagLine,
                        offer.copyTagLineNL,
                        offer.price,
                        offer.co2Combined,
                        offer.fuelConsumption,
                        offer.isServiced,
                        offer.isRoadsideAssisted,
                        GalleryImageResult.map(offer.galleryImages),
                        listOf(
                            FeatureResult(R.string.OfferFeature8, true),
                            FeatureResult(R.string.OfferFeature6, true),
                            FeatureResult(R.string.OfferFeature3, true),
                            FeatureResult(R.string.OfferFeature4, true),
                            FeatureResult(R.string.OfferFeature5, true),
                            FeatureResult(R.string.OfferFeature2, true),
                            FeatureResult(R.string.OfferFeature7, true),
                            FeatureResult(R.string.OfferFeature1, true),
                        ),
                        offer.daysBeforeSwap,
                        offer.swapsAmount,
                        offer.minimalContractDuration,
                        offer.distanceLimit,
                        offer.acceleration,
                        offer.distanceLimitKm,
                        offer.trialDaysDuration,

                        offer.backgroundImagePath,
                        offer.bags,
                        0
                    )

                }
                // The current rows are read before writing so the fresh list can be compared with
                // them.
                val old = suspendCall<List<OfferDbEntity>> { offersDao.getAllOffers(it) }
                // List equality checks size, order and each element's equals, so the same offers
                // in a new order count as changed; when nothing changed this returns a Failure and
                // skips both the write and all image preloading.
                if (dbOffers == old) return Failure(Exception("Server data such as in a database"))
                // The rows are replaced before any preload starts, so the cache update does not
                // wait on image requests.
                suspendCall<Unit> { offersDao.replaceAll(dbOffers, it) }

                // Preload offer images into Glide's disk cache
                for (offer in dbOffers) {
                    // Offers with a null image path are skipped; the ObjectKey signature is the
                    // path string, so a new path gives a new cache entry while the same path
                    // reuses the cached one.
                    if (offer.imagePath != null) {
                        GlideApp.with(application)
                            .load(offer.imagePath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .format(pictureQualityParam)
                            .signature(ObjectKey(offer.imagePath))
                            .preload()
                    }
                    // The background image is preloaded the same way, on its own null check, so an
                    // offer may have either image without the other.
                    if (offer.backgroundImagePath != null) {
                        GlideApp.with(application)
                            .load(offer.backgroundImagePath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .format(pictureQualityParam)
                            .signature(ObjectKey(offer.backgroundImagePath))
                            .preload()
                    }
                }
                // Gallery images can be many per offer, so they are preloaded only on a forced
                // update; the list itself is null-checked, each image path is not.
                if (isForceUpdate) {
                    for (offer in dbOffers) {
                        val images = offer.galleryImages
                        if (images != null) {
                            for (image: GalleryImageResult in images) {
                                GlideApp.with(application)
                                    .load(image.path)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .format(pictureQualityParam)
                                    .signature(ObjectKey(image.path))
                                    .preload()
                            }
                        }
                    }
                }

                // Success is returned after preloads are only requested, not finished, so a caller
                // cannot take it to mean images are cached.
                Success(Unit)
            }
            is Failure -> Failure(response.error)
        }
    }

    /**
     * Fetches one offer straight from the server and returns the network model; nothing here reads
     * or writes the cache.
     */
    suspend fun loadOfferById(id: String): Result<Offer> {
        // The id is escaped before it is placed inside the quoted argument, so a quote or
        // backslash in it cannot end the string literal early.
        val request = "{offer(id: \"" + id.escapeGraphQl() + "\")" +
                "   {" +
                "    id," +
                "    model," +
                "    availability," +
                "    model," +
                "    tagline," +
                "    title," +
                "    copy_tagline," +
                "    model_l10n," +
                "    tagline_l10n," +
                "    title_l10n," +
                "    copy_tagline_l10n," +
                "    price," +
                "    distance_limit," +
                "    distance_limit_km," +
                "    acceleration," +
                "    is_insured," +
                "    is_roadside_assisted," +
                "    limit," +
                "    profile_image_path," +
                "    seats_amount," +
                "    doors_amount," +
                "    drive_type," +
                "    bags," +
                "    co2_combined," +
                "    fuel_consumption," +
                "    image_path," +
                "    is_serviced," +
                "    background_image_path," +
                "    days_before_swap," +
                "    swaps_amount," +
                "    minimum_contract_duration," +
                "    trial_days_duration," +
                "    gallery_images{" +
                "      edges{" +
                "        node{" +
                "         id," +
                "         path" +
                "        }" +
                "       }" +
                "     }" +
                "   }" +
                "}"

        // awaitResult suspends until the call finishes and turns it into Success or Failure.
        val response = remoteSourceGraphQLApi.getOfferById(GraphQLQuery(request)).awaitResult()

        return when (response) {
            is Success -> {
                // A missing data object or offer is a Failure, so a Success always carries a
                // non-null Offer.
                val offer = response.data.graphQlData?.offer
                    ?: return Failure(NullPointerException("Null from server"))
                Success(offer)
            }
            is Failure -> Failure(response.error)
        }

    }

    /**
     * Sends a mutation that records interest in an offer for the given person; the Result carries
     * no data, only whether the request went through.
     */
    override fun submitOffer(
        offerId: String,
        name: String,
        lastname: String,
        emailAddress: String,
        continuation: Continuation<in Result<Unit>>
    ) = continuation.runSuspend<Result<Unit>> {
        // Every value is escaped before String.format puts it into a quoted literal; for example,
        // the last name O"Neil is sent as O\"Neil, so the JSON-like input object stays well
        // formed.
        val request = String
            .format(
                "mutation {" +
                        "    create_interest(data: " +
                        "{offer_id:\"%s\",first_name:\"%s\",last_name:\"%s\",email:\"%s\"}" +
                        ") {" +
                        "   id" +
                        "  }" +
                        "}", offerId.escapeGraphQl(), name.escapeGraphQl(), lastname.escapeGraphQl(),
                emailAddress.escapeGraphQl()
            )

        // A transport-level Failure is passed on with its error, while a received response still
        // goes through resultFromResponse with its errors list, so a GraphQL error in a delivered
        // reply can still decide the outcome.
        when (val result = remoteSourceGraphQLApi.updateRequest(GraphQLQuery(request)).awaitResult()) {
            is Success -> resultFromResponse(Unit, result.data.errors)
            is Failure -> Failure(result.error)
        }
    }

    // Escapes a value placed inside a quoted GraphQL string literal
    private fun String.escapeGraphQl(): String =
        replace("\\", "\\\\").replace("\"", "\\\"")
}
