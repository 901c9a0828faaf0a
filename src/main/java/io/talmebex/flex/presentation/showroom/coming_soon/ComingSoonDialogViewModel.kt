/*
 * Holds the register-interest form state, validates it and submits it. In init, the names are
 * prefilled from the stored current user and the result LiveData is attached to a mediator.
 * Calling sendData() checks the three fields, shows progress and runs the use case, which writes
 * its outcome into the sendData LiveData. The mediator then hides progress and either emits one
 * success Event for the fragment or passes the error to the base handling.
 */
package io.talmebex.flex.presentation.showroom.coming_soon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.storage.AuthStorage
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Result2
import app.minodex.lexus.com.minodex.BR
import app.usecase.offer.RegisterInterestUseCase
import io.talmebex.flex.base.BaseViewModel
import kotlinx.coroutines.launch
import profile.details.handleResult
import profile.details.isValidEmail
import profile.details.parseOfferId

class ComingSoonDialogViewModel (
    private val registerInterestUseCase: RegisterInterestUseCase
): BaseViewModel() {

    val offerId = MutableLiveData<String>()
    val carImgUrl = MutableLiveData<String>()
    val carModel = MutableLiveData<String>()

    var firstName: String by bindString(BR.firstName, BR.isFirstNameError)
    var lastName: String by bindString(BR.lastName, BR.isLastNameError)
    var email: String by bindString(BR.email, BR.isEmailError)

    /**
     * The three error ids are registered alongside wasError, so changing it also marks the field
     * error states for the binding to refresh.
     */
    var wasError: Boolean by bindable(false, BR.wasError, BR.isFirstNameError, BR.isLastNameError, BR.isEmailError)

    fun getIsFirstNameError() = firstName.isBlank()
    fun getIsLastNameError() = lastName.isBlank()
    /**
     * An empty email counts as an error, because isValidEmail decides this on its own.
     */
    fun getIsEmailError() = !isValidEmail(email)

    /**
     * A single blank name or an invalid email makes this false, for example a blank last name
     * alone.
     */
    private val isDataValid: Boolean get() = !(getIsFirstNameError() || getIsLastNameError() || getIsEmailError())

    val sendData = MutableLiveData<Result2<Unit>>()

    private val _sendDataResult = MediatorLiveData<Event<Unit>>()
    val sendDataResult: LiveData<Event<Unit>> get() = _sendDataResult

    init {
        // Only the names are prefilled; the user must still type the email.
        AuthStorage.getCurrentUser().let { user ->
            firstName = user.firstName
            lastName = user.lastName
        }
        listenSendData()
    }

     private fun listenSendData(){
        // The mediator forwards results only while sendDataResult has an active observer, which is
        // the fragment's view lifecycle.
        _sendDataResult.addSource(sendData) { result ->
            result.handleResult(
                onSuccess = {
                    hideProgress()
                    _sendDataResult.postValue(Event(Unit))
                },
                onError = { error ->
                    hideProgress()
                    handleBaseErrors(error)
                }
            )
        }
    }

    fun sendData() {
        // On invalid input, no progress is shown and no request is made; wasError only exposes the
        // field errors.
        if (!isDataValid) {
            wasError = true
            return
        }

        // Both branches in listenSendData hide this progress again.
        showProgress()

        viewModelScope.launch {
            // The result is not returned here but posted into sendData, which the mediator set up
            // in init is listening to.
            registerInterestUseCase.execute(
                RegisterInterestUseCase.RegisterInterestParams(
                    offerId.value.parseOfferId(),
                    firstName,
                    lastName,
                    email
                ),
                sendData
            )
        }
    }
}
