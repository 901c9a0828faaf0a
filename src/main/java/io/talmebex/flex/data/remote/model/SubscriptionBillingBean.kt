/*
 * Gson reads the "payments" object of a billing reply into payments.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBillingBean (
    @field:SerializedName("payments") val payments: PaymentsBean? = null
)
