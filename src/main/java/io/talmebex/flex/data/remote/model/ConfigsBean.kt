/*
 * Gson fills subscriptionBilling from subscription_billing; it stays null when that field is
 * absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class ConfigsBean(
    @SerializedName("subscription_billing")
    val subscriptionBilling: SubscriptionBillingBean? = null
)
