/*
 * Gson maps a response's add_customer_payment_method object to userInfo, which is null when
 * absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddCustomerPaymentMethodResponse(
    @SerializedName("add_customer_payment_method")
    val userInfo: UserInfoBean? = null
)
