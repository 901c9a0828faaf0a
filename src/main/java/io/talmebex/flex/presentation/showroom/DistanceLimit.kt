package io.talmebex.flex.presentation.showroom

import n.e.c.q.b
import profile.details.ifNotNullOrElse

enum class DistanceLimit {
    @b("UNLIMITED")
    UNLIMITED,
    @b("LIMITED")
    LIMITED,
    @b("NONE")
    NONE;
    companion object {
        /**
         * Matches the exact constant name only; null or any unknown text yields NONE.
         */
        fun of(value: String?): DistanceLimit =
            values().firstOrNull { it.name == value }.ifNotNullOrElse({ it }, { NONE })
    }
}
