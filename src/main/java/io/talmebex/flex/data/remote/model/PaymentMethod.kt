/*
 * Payment method with id, card, active flag and billing details, each nullable and left null when
 * its JSON key is missing.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("card")
    val card: Card? = null,

    @field:SerializedName("is_active")
    val isActive: Boolean? = null,

    @field:SerializedName("billing_details")
    val billingDetails: BillingDetails? = null
)
