/*
 * Request body for setting an MFA code; Gson renames the phone and bind-code keys, and email keeps
 * its own name.
 */
package io.talmebex.flex.data.remote.request

import com.google.gson.annotations.SerializedName

data class SetMfaCodeRequest(
    val email: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("bind_code")
    val bindCode: String? = null
)
