/*
 * Carries only the publishable key from JSON "stripe_publishable_key"; null when absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentsBean(

    @field:SerializedName("stripe_publishable_key")
    val stripePublishableKey: String? = null
)
