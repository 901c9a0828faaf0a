/*
 * Gson wrapper that reads the "payments" key into paged edges of PaymentInfoBean.
 */
package io.talmebex.flex.data.remote.model.payment

import io.talmebex.flex.data.remote.model.TopEdges

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("payments")
    val edges: TopEdges<PaymentInfoBean>?,
)
