/*
 * Reads the oob_code key from a JSON reply, leaving it null when absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class SetMfaCodeResponse(
    @SerializedName("oob_code")
    val oobCode: String? = null
)
