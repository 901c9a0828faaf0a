package io.talmebex.flex.data.remote.request

import n.e.c.q.b

data class SetMfaCodeRequest(
    val email: String? = null,
    @b("phone_number")
    val phoneNumber: String? = null,
    @b("bind_code")
    val bindCode: String? = null
)
