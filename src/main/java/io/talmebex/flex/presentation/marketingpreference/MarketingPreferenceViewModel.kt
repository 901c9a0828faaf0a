/*
 * Holds the three marketing contact choices and an all-channels flag kept in step with them, then
 * sends the choices to the update use case. They are read from AuthStorage's current user at
 * creation and after each successful update. The use case posts its Result2 into
 * updateResultSource. updateResult listens to that source and turns success into a one-shot Event
 * for the screens.
 */
package io.talmebex.flex.presentation.marketingpreference

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.storage.AuthStorage
import app.domain.customer.profile.UpdateMarketingPreferenceUseCase
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Result2
import io.talmebex.flex.base.BaseViewModel
import kotlinx.coroutines.launch
import profile.details.handleResult as handle

class MarketingPreferenceViewModel(
    private val updateMarketingPreferenceUseCase: UpdateMarketingPreferenceUseCase
) : BaseViewModel() {

    val updateResultSource = MutableLiveData<Result2<Unit>>()
    /**
     * MediatorLiveData runs its source listener only while updateResult has an active observer, so
     * results are handled only while a screen observes it.
     */
    val updateResult = MediatorLiveData<Event<Unit>>().apply {
        addSource(updateResultSource, listenUpdateMarketingPreference())
    }

    var emailChecked: Boolean by bindBoolean(*intArrayOf(49, 10))

    var textMessagesChecked: Boolean by bindBoolean(*intArrayOf(88, 10))

    var pushNotificationsChecked: Boolean by bindBoolean(*intArrayOf(76, 10))

    var allChannelsChecked: Boolean by bindBoolean(*intArrayOf(10, 76, 88, 49))

    /**
     * This block must stay below the delegated properties. Kotlin runs initializers in declaration
     * order, so loading any earlier would write to delegates that do not exist yet.
     */
    init {
        loadPreferences()
    }

    fun loadPreferences() {
        val entity = AuthStorage.getCurrentUser()
        emailChecked = entity.contactByEmail
        textMessagesChecked = entity.contactBySms
        pushNotificationsChecked = entity.contactByNotifications
        refreshAllChannelsChecked()
    }

    fun refreshAllChannelsChecked() {
        allChannelsChecked = emailChecked && textMessagesChecked && pushNotificationsChecked
    }

    /**
     * If one choice is unchecked, the flag is false, so toggling sets it and all three choices to
     * true. Toggling again clears all four.
     */
    fun toggleAllChannels() {
        allChannelsChecked = !allChannelsChecked
        emailChecked = allChannelsChecked
        textMessagesChecked = allChannelsChecked
        pushNotificationsChecked = allChannelsChecked
    }

    fun updatePreferences() {
        val params = UpdateMarketingPreferenceUseCase.UpdateMarketingPreferenceParams(
            emailChecked,
            textMessagesChecked,
            pushNotificationsChecked
        )
        showProgress()
        viewModelScope.launch {
            updateMarketingPreferenceUseCase.execute(params, updateResultSource)
        }
    }

    private fun listenUpdateMarketingPreference(): Observer<Result2<Unit>> = Observer<Result2<Unit>> { result ->
        result.handle({
            hideProgress()
            updateResult.value = Event(Unit)
            loadPreferences()
        }, { error ->
            hideProgress()
            // The error is shown. updateResult gets no event, so the screen stays open with the
            // choices for another try.
            handleBaseErrors(error)
        })
    }

}
