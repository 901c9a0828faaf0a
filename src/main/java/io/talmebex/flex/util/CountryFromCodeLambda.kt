package io.talmebex.flex.util

import android.content.Context
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker

/** Maps an ISO country code to the name of that country. */
fun countryNameFromCode(value: Context): (String) -> String = { code ->
    val builder = CountryPicker.Builder()
    builder.with(value)
    builder.sortBy(CountryPicker.SORT_BY_NAME)
    val country: Country? = builder.build().getCountryByISO(code)
    country?.name ?: code
}
