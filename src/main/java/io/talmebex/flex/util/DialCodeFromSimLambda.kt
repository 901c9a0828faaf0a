package io.talmebex.flex.util

import com.mukesh.countrypicker.Country

/** Picks the dial code of a country. */
val dialCodeSelector: (Country) -> String = { it.dialCode }
