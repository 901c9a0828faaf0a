/*
 * Creates a contract for an offer and then a delivery shipment for it through two GraphQL
 * mutations, then adds the new contract to the locally stored user info. requestContract bridges
 * the Continuation-based interface into the suspend createContract. createContract reads the
 * current user, logs an analytics event, sends the contract mutation and hands the returned
 * contract to createShipment. createShipment builds the address and shipment mutation, checks both
 * transport and GraphQL errors, and updates AuthStorage only after it gets a non-blank shipment
 * id. Each step returns Failure early, so a failed contract call never reaches the shipment call.
 */
package io.talmebex.flex.data.repository.contract

import profile.details.awaitResult as awaitResponse
import profile.details.resultFromResponse as toResult
import io.talmebex.flex.util.runSuspend
import kotlin.coroutines.Continuation
import app.analytics.AnalyticsTracker
import app.contract.api.ContractRequestApi
import app.auth.storage.AuthStorage
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import app.util.mapping.track
import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi
import io.talmebex.flex.data.remote.model.Node
import io.talmebex.flex.data.remote.model.TopEdges
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.data.remote.model.contract.DeliveryTime

class CreateContractRepositoryImpl(
    private val remoteSourceGraphQLApi: RemoteSourceGraphQLApi, private val analyticHelper: AnalyticsTracker,
) : ContractRequestApi {

    /**
     * Arguments are mapped by position: insuranceForNewDrivers becomes addressType, remarks
     * becomes requestedDate and hash becomes note, with null strings turned into empty ones.
     */
    override fun requestContract(productId: String, insuranceForNewDrivers: Boolean, deliveryTime: DeliveryTime, remarks: String?, hash: String?, continuation: Continuation<in Result2<Unit>>) =
        continuation.runSuspend { createContract(productId, insuranceForNewDrivers, deliveryTime, remarks.orEmpty(), hash.orEmpty()) }

    /**
     * Returns the first Failure met: a transport error, a missing or blank contract id, or any
     * Failure from createShipment.
     */
    suspend fun createContract(
        offerId: String,
        addressType: Boolean,
        deliveryTime: DeliveryTime,
        requestedDate: String,
        note: String
    ): Result2<Unit> {
        // This one user supplies the userId, the existing contracts and both addresses used below.
        val userInfo = AuthStorage.getCurrentUser()
        // Any ACTIVE contract marks the request as a swap rather than a first delivery; only the
        // analytics event differs.
        val activeContract = userInfo.contracts.firstOrNull { it.status == Contract.Status.ACTIVE }
        if (activeContract != null) {
            track(
                analyticHelper,
                "Requested Swap"
            )
        } else {
            track(analyticHelper, "Requested Delivery")
        }
        // True selects the home address and false the work address; the same flag later sets HOME
        // or WORK as the address type in the shipment mutation.
        val address = if (addressType) {
            userInfo.homeAddress
        } else {
            userInfo.workAddress
        }
        val req =
            "mutation {create_contract(   data: {       offer_id:\"%s\",       customer_id:\"%s\"})            {           id,           status,           is_primary,           activated_time,           plate_number,           offer    {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }           ,           delivery_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           },           return_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           }        }}"
        // offerId and userId go into the quoted placeholders as given, without the escaping
        // applied in createShipment.
        val query = GraphQLQuery(String.format(req, offerId, userInfo.userId))
        val result =
            remoteSourceGraphQLApi.createContract(query).awaitResponse()
        // A transport failure returns at once, so no shipment is created.
        val data = when (result) {
            is Success -> result.data.graphQlData
            is Failure -> return Failure(result.error)
        }
        val contract = data?.contract
        // A missing contract or a null or blank id gives Failure; otherwise contract is non-null,
        // so the assertion below holds.
        return if (contract?.id.isNullOrBlank()) {
            Failure(NullPointerException("Contract id is empty"))
        } else {
            // Null address parts become empty strings, so the shipment mutation always receives
            // every field.
            createShipment(
                contract!!,
                addressType,
                address.line1.orEmpty(),
                address.line2.orEmpty(),
                address.city.orEmpty(),
                address.state.orEmpty(),
                address.country.orEmpty(),
                address.zip.orEmpty(),
                deliveryTime,
                requestedDate,
                note
            )
        }
    }

    /**
     * Called only with a contract whose id is non-blank; the contract is stored locally only if
     * the shipment mutation succeeds.
     */
    suspend fun createShipment(
        contract: Contract,
        addressType: Boolean,
        line1: String,
        line2: String,
        city: String,
        state: String,
        country: String,
        zip: String,
        deliveryTime: DeliveryTime,
        requestedDate: String,
        note: String
    ): Result2<Unit> {
        val req =
            " {           type: %s,      line1: \"%s\",      line2: \"%s\",      city: \"%s\",      state: \"%s\",      country: \"%s\",      zip: \"%s\"}"
        // The type is left unquoted as an enum literal, while each text field is escaped and
        // quoted. For example, a line1 of 5 "B" St is sent as 5 \"B\" St.
        val address = String.format(
            req,
            if (addressType) "HOME" else "WORK",
            line1.escapeGraphQl(),
            line2.escapeGraphQl(),
            city.escapeGraphQl(),
            state.escapeGraphQl(),
            country.escapeGraphQl(),
            zip.escapeGraphQl()
        )

        val createShipmentQuery =
            "mutation {create_shipment(   data: {       contract_id:\"%s\",       address: %s,       requested_timeframe:%s,       type:%s,       requested_date:\"%s\",       notes:\"%s\"}){        id   }}"
        // deliveryTime is written unquoted through its string form. Line breaks in the note become
        // spaces before escaping, because a raw line break is not allowed inside a quoted GraphQL
        // string.
        val query = GraphQLQuery(
            String.format(
                createShipmentQuery,
                contract.id,
                address,
                deliveryTime,
                "DELIVERY",
                requestedDate.escapeGraphQl(),
                note.replace("\n", " ").escapeGraphQl()
            )
        )

        val result = remoteSourceGraphQLApi.createShipment(query).awaitResponse()
        return when (result) {
            is Success -> {
                // A transport success can still carry GraphQL errors, so toResult combines the
                // data and errors into a second Result2, which is checked separately.
                when (val shipmentResult = toResult(result.data.graphQlData, result.data.errors)) {
                    is Success -> {
                        val id = shipmentResult.data?.shipment?.id
                        // An absent or blank shipment id counts as failure and leaves the stored
                        // user info unchanged.
                        if (id.isNullOrBlank()) {
                            Failure(NullPointerException("Contract id is empty"))
                        } else {
                            // Keep the new contract in the locally stored user info.
                            val userInfo = AuthStorage.readUserInfoBean()
                            // The existing contract edges are copied into a new ArrayList so the
                            // new contract can be appended. With no stored user info or no
                            // contracts, the list starts empty.
                            val edges = userInfo?.contracts?.edges?.toCollection(ArrayList()) ?: arrayListOf()
                            edges.add(Node(contract))
                            // If readUserInfoBean returned null, the safe call skips this
                            // assignment.
                            userInfo?.contracts = TopEdges(edges)
                            AuthStorage.saveUserInfo(userInfo)
                            // Success carries only Unit; the caller learns just that both
                            // mutations succeeded.
                            Success(Unit)
                        }
                    }
                    is Failure -> Failure(shipmentResult.error)
                }
            }
            is Failure -> Failure(result.error)
        }
    }

    // Escapes characters that would otherwise end a quoted GraphQL string value.
    private fun String.escapeGraphQl(): String = replace("\\", "\\\\").replace("\"", "\\\"")
}
