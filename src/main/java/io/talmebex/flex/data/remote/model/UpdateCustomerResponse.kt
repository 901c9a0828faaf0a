/*
 * Gson fills userInfo from the "update_customer" object of an update reply.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateCustomerResponse (
    @field:SerializedName("update_customer")
    val userInfo: UserInfoBean? = null
)
