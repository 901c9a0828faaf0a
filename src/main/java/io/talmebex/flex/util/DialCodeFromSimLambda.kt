package io.talmebex.flex.util

import n.h.a.c

/** Picks the dial code of a country. */
val dialCodeSelector: (c) -> String = { it.c }
