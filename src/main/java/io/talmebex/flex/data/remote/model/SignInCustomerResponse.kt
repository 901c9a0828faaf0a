/*
 * Reads the nested signin_customer object into userInfo, which stays null when absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class SignInCustomerResponse(
    @SerializedName("signin_customer")
    val userInfo: UserInfoBean? = null
)
