/*
 * Gson model for one payment record; every JSON key maps to a nullable property, so an absent
 * field becomes null instead of failing.
 */
package io.talmebex.flex.data.remote.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentInfoBean(
    @SerializedName("id")
    val id: String?,
    @SerializedName("creation_time")
    val creationTime: String?,
    @SerializedName("billing_time")
    val billingTime: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("reason")
    val reason: PaymentReason?,
    @SerializedName("customer_id")
    val customerId: String?,
)
