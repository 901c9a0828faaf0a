/*
 * Runs an address edit form that keeps two address sets, home and work, and shows one of them at a
 * time in the bound fields. init fills both sets from the current user and shows the home set
 * first. changeStateIsHome saves the visible fields into the set being left, then loads the other
 * set. updateAddress checks the four required fields and sets wasError if any is blank. Otherwise
 * it sends the visible fields and the stateIsHome flag to the use case on viewModelScope, hides
 * progress on either result and calls onSuccess only after a Success.
 */
package io.talmebex.flex.presentation.profile.update.address

import androidx.lifecycle.viewModelScope
import app.auth.storage.AuthStorage
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.domain.customer.profile.UpdateProfileAddressUseCase
import profile.details.toCountry
import profile.details.toCountryCode
import profile.details.toDisplayCountry
import app.minodex.lexus.com.minodex.BR
import kotlinx.coroutines.launch

class UpdateAddressViewModel(
    private val updateProfileAddressUseCase: UpdateProfileAddressUseCase,
) : io.talmebex.flex.base.BaseViewModel() {

    @get:androidx.databinding.Bindable
    var addressLine1 by bindString(BR.addressLine1, BR.addressLine1Error)

    @get:androidx.databinding.Bindable
    var addressLine2 by bindString(BR.addressLine2)

    @get:androidx.databinding.Bindable
    var city by bindString(BR.city, BR.cityError)

    @get:androidx.databinding.Bindable
    var state by bindString(BR.state)

    @get:androidx.databinding.Bindable
    var postcode by bindString(BR.postcode, BR.postcodeError)

    @get:androidx.databinding.Bindable
    var country by bindString(BR.country, BR.countryError)

    /**
     * True while the bound fields show the home set. It is changed only by init and
     * changeStateIsHome.
     */
    @get:androidx.databinding.Bindable
    var stateIsHome by bindBoolean(BR.stateIsHome)
        private set

    // Changing the error flag also refreshes the error state of the required fields.
    @get:androidx.databinding.Bindable
    var wasError by bindable(
        false,
        BR.wasError,
        BR.addressLine1Error,
        BR.cityError,
        BR.postcodeError,
        BR.countryError
    )
        private set

    /**
     * The home and work fields keep the set that is not on screen. The set on screen is current
     * only in the bound fields, so the copy that matches stateIsHome may be stale until
     * changeStateIsHome saves it.
     */
    var homeAddressLine1 = ""
        private set

    var homeAddressLine2 = ""
        private set

    var homeCity = ""
        private set

    var homeState = ""
        private set

    var homePostcode = ""
        private set

    var homeCountry = ""
        private set

    var workAddressLine1 = ""
        private set

    var workAddressLine2 = ""
        private set

    var workCity = ""
        private set

    var workState = ""
        private set

    var workPostcode = ""
        private set

    var workCountry = ""
        private set

    init {
        val profile = AuthStorage.getCurrentUser()
        homeAddressLine1 = profile.homeAddress.line1 ?: ""
        homeAddressLine2 = profile.homeAddress.line2 ?: ""
        homeCity = profile.homeAddress.city ?: ""
        homeState = profile.homeAddress.state ?: ""
        homePostcode = profile.homeAddress.zip ?: ""
        // The stored country is turned into display form for the field. updateAddress turns it
        // back with toCountry().toCountryCode(), so both conversions must agree on the same text.
        homeCountry = profile.homeAddress.country.toDisplayCountry() ?: ""

        workAddressLine1 = profile.workAddress.line1 ?: ""
        workAddressLine2 = profile.workAddress.line2 ?: ""
        workCity = profile.workAddress.city ?: ""
        workState = profile.workAddress.state ?: ""
        workPostcode = profile.workAddress.zip ?: ""
        workCountry = profile.workAddress.country.toDisplayCountry() ?: ""

        // The flag is set before the fields are filled, so the first set shown is always the home
        // one.
        stateIsHome = true
        addressLine1 = homeAddressLine1
        addressLine2 = homeAddressLine2
        city = homeCity
        state = homeState
        postcode = homePostcode
        country = homeCountry
    }

    // Stores the edited fields for the current address type, then shows the fields of the selected one.
    fun changeStateIsHome(isHome: Boolean) {
        // Asking for the type already shown would save the fields and load them straight back, so
        // returning here skips those redundant bound writes.
        if (isHome == stateIsHome) return

        // Saving must happen before stateIsHome flips, or the edits would be written into the
        // target set. For example, with city "Oslo" typed on home, switching to work stores "Oslo"
        // in homeCity, then city takes workCity.
        if (stateIsHome) {
            homeAddressLine1 = addressLine1
            homeAddressLine2 = addressLine2
            homeCity = city
            homeState = state
            homePostcode = postcode
            homeCountry = country
        } else {
            workAddressLine1 = addressLine1
            workAddressLine2 = addressLine2
            workCity = city
            workState = state
            workPostcode = postcode
            workCountry = country
        }
        // The flag is flipped first so that the conditions below pick the newly selected set.
        stateIsHome = isHome

        addressLine1 = if (stateIsHome) homeAddressLine1 else workAddressLine1
        addressLine2 = if (stateIsHome) homeAddressLine2 else workAddressLine2
        city = if (stateIsHome) homeCity else workCity
        state = if (stateIsHome) homeState else workState
        postcode = if (stateIsHome) homePostcode else workPostcode
        country = if (stateIsHome) homeCountry else workCountry

    }

    /**
     * Passes an empty callback, so a Success here only hides progress.
     */
    fun onUpdateAddressClick() {
        updateAddress {}
    }

    fun updateAddress(onSuccess: () -> Unit) {
        // addressLine2 and state may be left empty. isBlank also rejects whitespace-only input
        // such as "  ".
        if (
            addressLine1.isBlank() ||
            city.isBlank() ||
            postcode.isBlank() ||
            country.isBlank()
        ) {
            // No request is sent in this branch, only the error flag is raised.
            wasError = true
        } else {
            viewModelScope.launch {
                showProgress()
                // The arguments are positional, so this order must match the params type. postcode
                // comes after country here.
                when (val result =
                    updateProfileAddressUseCase.doExecute(
                        UpdateProfileAddressUseCase.UpdateProfileAddressParams(
                            stateIsHome,
                            addressLine1,
                            addressLine2,
                            city,
                            state,
                            country.toCountry().toCountryCode(),
                            postcode,
                        )
                    )
                ) {
                    is Success -> {
                        // Progress is hidden before the callback, so onSuccess may navigate away
                        // without a spinner left running.
                        hideProgress()
                        onSuccess.invoke()
                    }
                    is Failure -> {
                        hideProgress()
                        // A failed update shows the error. onSuccess is not called, and the
                        // entered fields stay as they were.
                        handleBaseErrors(result.error)
                    }
                }
            }
        }
    }

}
