/*
 * Observer that treats each emitted value as a Result. It lets handleResult route the value to a
 * success or an error listener, both built around this observer.
 */
package ui.marketing;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel;

public final class MarketingPreferenceObserver<T> implements Observer {
    public final MarketingPreferenceViewModel viewModel;

    public MarketingPreferenceObserver(MarketingPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a Result fails this cast with ClassCastException before
        // handleResult is reached.
        Result result = (Result) o;
        ViewExtensionsKt.handleResult(result, new UpdateMarketingPreferenceSuccessListener(this), new UpdateMarketingPreferenceErrorListener(this));
    }
}
