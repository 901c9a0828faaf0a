package io.talmebex.flex.data.remote.model.payment

import io.talmebex.flex.data.remote.model.TopEdges

import n.e.c.q.b

/**
 * Edges may be null, so callers must check before reading payments.
 */
data class PaymentInfoResponse(
    @b("payments")
    val edges: TopEdges<PaymentInfoBean>?,
)
