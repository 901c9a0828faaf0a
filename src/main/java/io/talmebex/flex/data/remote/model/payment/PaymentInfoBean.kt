package io.talmebex.flex.data.remote.model.payment

import n.e.c.q.b

/**
 * Every field is nullable, so readers must handle any missing value.
 */
data class PaymentInfoBean(
    @b("id")
    val id: String?,
    @b("creation_time")
    val creationTime: String?,
    @b("billing_time")
    val billingTime: String?,
    @b("amount")
    val amount: Int?,
    @b("reason")
    val reason: PaymentReason?,
    @b("customer_id")
    val customerId: String?,
)
