/*
 * Wraps the shipment under the create_shipment key; unlike the sibling wrappers, this field is
 * declared non-null and has no default.
 */
package io.talmebex.flex.data.remote.model

import io.talmebex.flex.data.remote.model.contract.Shipment
import com.google.gson.annotations.SerializedName

data class CreateShipmentResponse(
    @SerializedName("create_shipment")
    val shipment: Shipment
)
