/*
 * Gson fills userInfo from the "signup_customer" object of a sign-up reply.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class SignUpCustomerResponse(
    @field:SerializedName("signup_customer")
    val userInfo: UserInfoBean? = null
)
