package ui.marketing

class UpdateMarketingPreferenceErrorListener(
    private val observer: MarketingPreferenceObserver<*>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        observer.viewModel.hideProgress()
        // Errors are only logged, as in the view model's own listener.
        throwable.printStackTrace()
    }
}
