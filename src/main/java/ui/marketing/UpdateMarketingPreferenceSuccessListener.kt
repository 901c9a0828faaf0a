/*
 * After a successful preference update, hides the view model's progress, posts an updateResult
 * Event, then reloads the preferences.
 */
package ui.marketing

import app.minodex.ui.nav.Event

class UpdateMarketingPreferenceSuccessListener(
    private val observer: MarketingPreferenceObserver<*>
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.updateResult.value = Event(Unit)
        viewModel.loadPreferences()
    }
}
