package io.talmebex.flex.util

/** Dial code used when none can be read from the SIM. */
val dialCodeFromSimDefault: () -> String = { "+31" }
