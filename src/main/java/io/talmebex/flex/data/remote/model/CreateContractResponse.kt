/*
 * Wraps the contract read by Gson from the create_contract key; it is nullable with a null
 * default.
 */
package io.talmebex.flex.data.remote.model

import io.talmebex.flex.data.remote.model.contract.Contract
import com.google.gson.annotations.SerializedName

data class CreateContractResponse(
    @SerializedName("create_contract")
    val contract: Contract? = null
)
