/*
 * Adapts the country picker's selection callback to a Kotlin function, handing the chosen Country
 * to it.
 */
package app.minodex.ui.nav;

import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectedListener implements OnCountryPickerListener {
    public final Function1 callback;

    public CountrySelectedListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSelectCountry(Country country) {
        Function1 callback = this.callback;
        // A null country from the picker throws here, so the callback only ever receives a
        // non-null Country.
        Intrinsics.checkExpressionValueIsNotNull(country, "country");
        callback.invoke(country);
    }
}
