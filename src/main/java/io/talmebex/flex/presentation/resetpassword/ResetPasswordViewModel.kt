/*
 * Holds the email entered on the reset-password screens and runs the reset request. An invalid
 * email raises emailErrorShown and opens an error dialog. A valid one shows progress, calls the
 * use case in viewModelScope and, on success, posts a one-shot backEvent that the fragments
 * navigate by.
 */
package io.talmebex.flex.presentation.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.auth.RequestPasswordResetUseCase
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.CombineLatestObserver
import app.minodex.ui.nav.CombineLatestReversedObserver
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import io.talmebex.flex.base.BaseViewModel
import kotlinx.coroutines.launch
import profile.details.handleResult
import profile.details.nonNullBoolean as isTrue
import profile.details.isValidEmail
import kotlin.text.orEmpty as nonNullEmail

class ResetPasswordViewModel(private val resetPasswordUseCase: RequestPasswordResetUseCase) :
    BaseViewModel() {

    val email = MutableLiveData("")
    private val emailErrorShown = MutableLiveData(false)

    // Error is shown only for an invalid email after a failed submit attempt
    val emailError: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both inputs are added as sources with the same predicate, so a change to either the text
        // or the flag feeds the mediator.
        addSource(email, CombineLatestObserver(emailErrorShown, this) { emailText, wasError ->
            !isValidEmail(emailText) && wasError
        })

        addSource(emailErrorShown, CombineLatestReversedObserver(email, this) { emailText, wasError ->
            !isValidEmail(emailText) && wasError
        })
    }

    val successEventSource = MutableLiveData<Event<Unit>>()
    val successEvent = successEventSource as LiveData<Event<Unit>>

    private val backEventSource = MutableLiveData<Event<Unit>>()
    val backEvent = backEventSource as LiveData<Event<Unit>>

    fun onResetPasswordClick() {
        // emailErrorShown is only ever set to true here and never reset. After one failed attempt,
        // the error depends on email validity alone.
        if (!email.value?.let { isValidEmail(it) }.isTrue()) {
            emailErrorShown.value = true
            showErrorDialog(DialogData(messageRes = R.string.OnboardingErrorEmailInvalid))
        } else {
            showProgress()
            viewModelScope.launch {
                val resetPasswordResult =
                    resetPasswordUseCase.doExecute(email.value.nonNullEmail())
                // Progress is hidden on both outcomes, and the error branch does nothing more
                // here.
                handleResult(resetPasswordResult,
                    onSuccess = {
                        hideProgress()
                        backEventSource.value = Event(Unit)
                    },
                    onError = {
                        hideProgress()
                    })
            }
        }
    }
}
