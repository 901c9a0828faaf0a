/*
 * Describes one delivery or return leg of a contract as parsed by Gson; dates and times stay raw
 * strings, and any property may be null.
 */
package io.talmebex.flex.data.remote.model.contract

import io.talmebex.flex.data.remote.model.Address

import com.google.gson.annotations.SerializedName

data class Shipment(
    @SerializedName("id")
    val id: String?,

    @SerializedName("requested_date")
    val requestedDate: String?,

    @SerializedName("scheduled_time")
    val scheduledTime: String?,

    @SerializedName("requested_timeframe")
    val requestedTimeframe: DeliveryTime?,

    @SerializedName("address")
    val address: Address?
)
