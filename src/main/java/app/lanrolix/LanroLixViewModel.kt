/*
 * Holds offer details as bindable properties for a layout and sends a callback request when the
 * user asks for one. A click shows progress, then runs the request use case with lanroLixResults
 * as its output. The init block routes each Result there to the success or error handler through
 * stateLiveData. Because a MediatorLiveData only listens to its sources while it has an active
 * observer, the view must observe stateLiveData for results to be handled.
 */
package app.lanrolix

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Result
import app.domain.auth.GetLanroLixUseCase
import profile.details.handleResult as observeResult
import app.minodex.lexus.com.minodex.BR
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.usecases.LoadOfferByIdUseCase
import io.talmebex.flex.presentation.lanrolix.LanroLixViewModelOnError
import io.talmebex.flex.presentation.lanrolix.LanroLixViewModelOnSuccess
import io.talmebex.flex.presentation.showroom.OfferResult
import kotlinx.coroutines.launch

class LanroLixViewModel(
        val loadOfferByIdUseCase: LoadOfferByIdUseCase,
        private val lanroLixRequestUseCase: GetLanroLixUseCase
) : BaseViewModel() {

    var price by bindString(BR.price)
    var carChangeText by bindString(BR.carChangeText)
    var distanceLimitText by bindString(BR.distanceLimitText)
    var trialPeriodText by bindString(BR.trialPeriodText)
    var available by bindBoolean(BR.available)
    var roadsideAssisted by bindBoolean(BR.roadsideAssisted)

    /**
     * Output channel for the callback request; stateLiveData is its only listener here.
     */
    val lanroLixResults = MutableLiveData<Result<Unit>>()
    val stateLiveData = MediatorLiveData<Event<Unit>>()
    val offerResultLiveData = MediatorLiveData<Event<OfferResult>>()

    init {
        // Each result hides the request's progress: a success becomes a new Event, a failure
        // goes to the base error handling.
        stateLiveData.addSource(lanroLixResults) { result ->
            result.observeResult(LanroLixViewModelOnSuccess(this), LanroLixViewModelOnError(this))
        }
    }

    fun onRequestCallbackClick() {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            // Progress is shown before the request starts, so it stays visible until the result
            // handler hides it.
            showProgress()
            lanroLixRequestUseCase.execute(Unit, lanroLixResults)
        }
    }

}
