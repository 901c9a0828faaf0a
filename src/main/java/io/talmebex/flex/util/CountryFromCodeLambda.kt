package io.talmebex.flex.util

import android.content.Context
import n.h.a.c
import n.h.a.d_2

/** Maps an ISO country code to the name of that country. */
fun factoryContains(value: Context): (String) -> String = { code ->
    val builder = d_2.g()
    builder.a = value
    builder.b = 1
    val country: c = d_2(builder).a(code)
    country.b
}
