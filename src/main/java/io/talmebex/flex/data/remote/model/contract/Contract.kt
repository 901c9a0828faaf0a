/*
 * Models one contract as Gson reads it from JSON. It links an Offer, a plate number, and separate
 * delivery and return Shipment records, and every property is nullable.
 */
package io.talmebex.flex.data.remote.model.contract

import io.talmebex.flex.data.remote.model.offer.Offer

import com.google.gson.annotations.SerializedName

data class Contract(
    @SerializedName("id")
    val id: String?,

    @SerializedName("status")
    val status: Status?,

    @SerializedName("is_primary")
    val isPrimary: Boolean?,

    @SerializedName("activated_time")
    val activatedTime: String?,

    @SerializedName("plate_number")
    val plateNumber: String?,

    @SerializedName("offer")
    val offer: Offer?,

    @SerializedName("delivery_shipment")
    val deliveryShipment: Shipment?,

    @SerializedName("return_shipment")
    val returnShipment: Shipment?
) {
    /**
     * Gson reads the status string through these annotations, which repeat each constant's name,
     * so renaming a constant alone does not change which JSON values it accepts.
     */
    enum class Status {
        @SerializedName("OPEN")
        OPEN,
        @SerializedName("AWAITING_DELIVERY")
        AWAITING_DELIVERY,
        @SerializedName("ACTIVE")
        ACTIVE,
        @SerializedName("ENDED")
        ENDED,
        @SerializedName("AWAITING_RETURN")
        AWAITING_RETURN,
        @SerializedName("CLOSED")
        CLOSED
    }
}
