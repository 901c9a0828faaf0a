/*
 * Holds the showroom screen state: offer lists read from local storage are filtered and mapped for
 * observers, and the current user's stored data sets a group of bindable flags. Offer lists pass
 * from loadOffersList through the mediator built in init to offersListResult. Calling updateData
 * refreshes the flags, emits the stored offers at once, and also asks the load use case to refill
 * local storage, after which the stored offers are read again.
 */
package io.talmebex.flex.presentation.showroom

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.offer.db.OfferDbEntity
import app.auth.storage.AuthStorage
import app.domain.auth.LoadOffersToLocalUseCase
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.model.CustomerStatus
import kotlinx.coroutines.launch

/**
 * Exposes the showroom offers and the current customer's state.
 *
 * [param] getOffersUseCase                use case that reads the stored offers into a live data
 * [param] loadOffersToLocalUseCase        use case that loads the offers into local storage
 */
class ShowroomViewModel(
    private val getOffersUseCase: UseCase<Unit, List<OfferDbEntity>>,
    private val loadOffersToLocalUseCase: UseCase<LoadOffersToLocalUseCase.LoadOffersToLocalParams, Unit>
) : BaseViewModel() {

    var carChangeText: String by bindString(15)
    var distanceLimitText: String by bindString(45)
    var trialPeriodText: String by bindString(92)

    /**
     * Raw results from getOffersUseCase land here, and the mediator below turns each one into
     * offersListResult.
     */
    val loadOffersList = MutableLiveData<Result2<List<OfferDbEntity>>>()
    private val _offersListResult = MediatorLiveData<List<OfferResult>>()
    val offersListResult: LiveData<List<OfferResult>> = _offersListResult

    val customerStatus = MutableLiveData<CustomerStatus?>()
    val isUserExist = ObservableBoolean()
    val isProfileStatusPending = ObservableBoolean()
    val isSubscriptionOnHold = ObservableBoolean()
    val isRoadsideAssisted = ObservableBoolean()
    val isAvailable = ObservableBoolean()
    val isComingSoon = ObservableBoolean()
    val isNextPhotoArrowVisible = ObservableBoolean(true)
    val isPreviousPhotoArrowVisible = ObservableBoolean(false)
    val isBookButtonEnabled = ObservableBoolean()

    init {
        // The mediator reacts to every value posted to loadOffersList, so each read replaces the
        // whole displayed list rather than adding to it.
        _offersListResult.addSource(loadOffersList, Observer { result ->
            when {
                result is Success -> {
                    val offers = mutableListOf<OfferDbEntity>()
                    for (offerDbEntity in result.data) {
                        // An offer is kept only with a non-null offerId and availability exactly
                        // "AVAILABLE" or "COMING_SOON"; for example, three stored offers where one
                        // has another availability and one has no id leave one offer for mapping.
                        if (offerDbEntity.offerId != null && (offerDbEntity.availability == "AVAILABLE" || offerDbEntity.availability == "COMING_SOON")) {
                            offers.add(offerDbEntity)
                        }
                    }
                    _offersListResult.value = OfferResult.mapDbOffer(offers)
                }
                result is Failure -> {
                    // A failed read clears the list to empty, so the screen does not keep offers
                    // from an earlier success.
                    _offersListResult.value = emptyList()
                    result.error?.printStackTrace()
                }
            }
        })
    }

    /**
     * Updates the customer status and the subscription, profile and booking flags,
     * then reads the stored offers and reloads them.
     */
    fun updateData() {
        customerStatus.value = AuthStorage.getCurrentUser().status
        // The user counts as existing when the stored access token is non-blank; an empty or
        // whitespace-only token gives false.
        isUserExist.set(!AuthStorage.readString("access_token").isBlank())
        isProfileStatusPending.set(
            customerStatus.value == CustomerStatus.PENDING
                    || customerStatus.value == CustomerStatus.SIGNUP
        )
        // Any contract awaiting return puts the subscription on hold; a user with no contracts
        // gives false.
        isSubscriptionOnHold.set(AuthStorage.getCurrentUser().contracts.any { it.status == Contract.Status.AWAITING_RETURN })
        isBookButtonEnabled.set(isCarRequestAllowed(AuthStorage.getCurrentUser()))
        // Stored offers are emitted first so the list can appear without waiting, then
        // loadShowrooms refreshes storage and reads it again.
        getShowrooms()
        loadShowrooms()
    }

    private fun getShowrooms() {
        viewModelScope.launch {
            getOffersUseCase.execute(Unit, loadOffersList)
        }
    }

    /**
     * Loads the offers into local storage and reads them again on success.
     */
    private fun loadShowrooms() {
        // Progress shows only when a list was already emitted and is empty; before any emission
        // the value is null, so progress stays hidden.
        isShowProgress.value = offersListResult.value?.isEmpty() ?: false
        viewModelScope.launch {
            val loadOffersToLocalResult = loadOffersToLocalUseCase.doExecute(
                LoadOffersToLocalUseCase.LoadOffersToLocalParams(true)
            )
            when (loadOffersToLocalResult) {
                is Success -> {
                    // Storage now holds the loaded offers, so they are read again and pushed
                    // through loadOffersList; progress is cleared on both branches.
                    getShowrooms()
                    isShowProgress.value = false
                }
                is Failure -> {
                    loadOffersToLocalResult.error?.printStackTrace()
                    isShowProgress.value = false
                }
            }
        }
    }

}
