/*
 * Holds the screen's form state and sends one request through ReturnVehicleUseCase. Bindable
 * properties carry the phone choices and dial code to the layout. onRequestCallbackClick combines
 * them with the active contract's id. On success it posts returnSuccessEvent for the fragment to
 * navigate, and failures go to the base error handling.
 */
package io.talmebex.flex.presentation.fenbevik

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.storage.AuthStorage
import app.domain.auth.ReturnVehicleParams
import app.minodex.ui.nav.Event
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.domain.usecases.ReturnVehicleUseCase
import kotlinx.coroutines.launch
import profile.details.handleResult

class FenbeVikViewModel(
    private val returnVehicleUseCase: ReturnVehicleUseCase,
    val analyticHelper: AnalyticsTracker
) : BaseViewModel() {

    // The numbers are the data binding ids notified when a property changes
    @get:Bindable
    var currentPhoneChecked: Boolean by bindable(true, 34, 79)

    @get:Bindable
    var alternativePhoneChecked: Boolean by bindBoolean(11, 79)

    @get:Bindable
    var currentPhoneNumber: String by bindable(AuthStorage.getCurrentUser().phoneNumber, 35)

    @get:Bindable
    var alternativePhoneNumber: String by bindString(12, 79)

    /**
     * Takes the first contract with ACTIVE status, or else an empty string. Being lazy, it reads
     * the stored user once and is not refreshed later.
     */
    val activeContractId: String by lazy {
        AuthStorage.getCurrentUser().contracts.filter { it.status == Contract.Status.ACTIVE }
            .let { if (it.isNotEmpty()) it.first().id else "" }
    }

    @get:Bindable
    var dialCode: String by bindString(38, 79)

    val focusAlternativePhoneData = MutableLiveData<Event<Unit>>()
    val focusAlternativePhoneEvent: LiveData<Event<Unit>> get() = focusAlternativePhoneData

    private val returnSuccessData = MutableLiveData<Event<Unit>>()
    val returnSuccessEvent: LiveData<Event<Unit>> get() = returnSuccessData

    fun onRequestCallbackClick() {
        viewModelScope.launch {
            // Only another phone is sent (it becomes a ticket); the current one is on file.
            val params = ReturnVehicleParams(
                activeContractId,
                if (alternativePhoneChecked) dialCode + alternativePhoneNumber else ""
            )

            val result = returnVehicleUseCase.doExecute(params)
            // Both branches hide the progress indicator first, so it closes whether the call
            // succeeds or fails.
            result.handleResult({
                hideProgress()
                returnSuccessData.value = Event(Unit)
            }) {
                hideProgress()
                handleBaseErrors(it)
            }
        }
    }

}
