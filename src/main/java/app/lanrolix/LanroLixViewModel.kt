package app.lanrolix

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.minodex.ui.nav.Event
import app.flex.core.data.Result
import app.domain.auth.GetLanroLixUseCase
import app.flex.core.presentation.profile.details.info.observeResult
import io.talmebex.flex.BR
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.usecases.LoadOfferByIdUseCase
import io.talmebex.flex.presentation.showroom.OfferResult
import q.d_2

class LanroLixViewModel(
        private val loadOfferByIdUseCase: LoadOfferByIdUseCase,
        private val lanroLixRequestUseCase: GetLanroLixUseCase
) : BaseViewModel() {

    /**
     * Each property is tied to its BR id, so layouts bound to that id see the value set here.
     */
    var price by bindString(BR.price)
    var carChangeText by bindString(BR.carChangeText)
    var distanceLimitText by bindString(BR.distanceLimitText)
    var trialPeriodText by bindString(BR.trialPeriodText)
    var available by bindBoolean(BR.available)
    var roadsideAssisted by bindBoolean(BR.roadsideAssisted)

    val lanroLixResults = MutableLiveData<Result<d_2>>()
    val stateLiveData = MediatorLiveData<Event<d_2>>()
    val offerResultLiveData = MediatorLiveData<Event<OfferResult>>()

    init {
        // Every emission of lanroLixResults becomes a new Event through the first observeResult
        // callback. The second callback is empty, so those results leave stateLiveData unchanged.
        stateLiveData.addSource(lanroLixResults) { result ->
            result.observeResult({ stateLiveData.value = Event(it) }, { })
        }
    }

}
