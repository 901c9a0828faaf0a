/*
 * Wraps the setup intent read from the create_setup_intent key, defaulting to null.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class CreateSetupIntentResponse(
    @SerializedName("create_setup_intent")
    val setupIntent: SetupIntentBean? = null
)
