/*
 * Holds error details that Gson reads from message, code, exception_type and status_code; each is
 * nullable and defaults to null.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class ErrorsResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("exception_type")
    val exceptionType: String? = null,

    @SerializedName("status_code")
    val statusCode: Int? = null
)
