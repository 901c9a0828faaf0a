package io.talmebex.flex.util

/** Country name used when no country code is available. */
val countryFromCodeDefault: () -> String = { "" }
