/*
 * Drives a login screen: it holds the bound email, password and visibility fields, checks them,
 * and chains use cases in coroutines on viewModelScope, from credential login to customer sign-in.
 * onLoginClick is the entry point. A successful login calls signIn, and an
 * MfaCodeNotInitializedException sends the flow to setMfaCode instead. Results reach the view as
 * Event values on LiveData fields. Progress is shown before each use case and hidden in its
 * callbacks.
 */
package io.talmebex.flex.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.storage.AuthStorage
import app.domain.auth.BindEmailParams
import app.domain.auth.GetInfoUseCase
import app.domain.auth.LoginParams
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import profile.details.handleResult
import profile.details.isValidEmail
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.exceptions.Auth0DefaultException
import io.talmebex.flex.domain.exceptions.InvalidPasswordException
import io.talmebex.flex.domain.exceptions.MfaCodeNotInitializedException
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.SetMfaCodeUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import kotlinx.coroutines.launch

class LoginViewModel (
        private val auth0LoginUserUseCase: Auth0LoginUserUseCase,
        private val setMfaCodeUseCase: SetMfaCodeUseCase,
        private val signInCustomerUseCase: SignInCustomerUseCase,
        private val getMetadataUseCase: GetInfoUseCase,
        private val createDeviceTokenUseCase: UseCase<String, Unit>
) : BaseViewModel() {
    // The numbers are the data binding ids notified on change
    var passVisible: Boolean by bindBoolean(66)
    var email: String by bindString(47, 53)
    var password: String by bindString(67, 58)
    /**
     * Setting wasError also notifies ids 53 and 58, the same ids that email and password notify on
     * change.
     */
    var wasError: Boolean by bindable(false, 94, 53, 58)

    private val mfaCodeResult = MutableLiveData<Event<Unit>>()
    val mfaCodeResultLiveData: LiveData<Event<Unit>> = mfaCodeResult

    val navigationResult = MutableLiveData<Event<Unit>>()
    val navigationResultLiveData: LiveData<Event<Unit>> = navigationResult

    val userIdResult = MutableLiveData<Event<Unit>>()
    val userIdResultLiveData: LiveData<Event<Unit>> = userIdResult

    private val validationResult = MutableLiveData<Event<Unit>>()
    val validationResultLiveData: LiveData<Event<Unit>> = validationResult

    private val signInResult = MutableLiveData<Event<Unit>>()
    val signInResultLiveData: LiveData<Event<Unit>> = signInResult

    val appVersion = MutableLiveData<String>("v1.2.0 (532)")

    fun togglePassVisible() {
        passVisible = !passVisible
    }

    fun onLoginClick() {
        // Validation failure stops here before any use case runs: an email failing isValidEmail or
        // an empty password sets wasError and emits one validation event, and no progress is
        // shown.
        if (!email.isValidEmail() || password.isEmpty()) {
            wasError = true
            validationResult.value = Event(Unit)
            return
        }

        showProgress()
        viewModelScope.launch {
            auth0LoginUserUseCase.execute(
                    LoginParams(
                            email,
                            password
                    )
            ).handleResult({
                // Progress is not hidden on this path; signIn shows it again and hides it when the
                // sign-in use case finishes.
                signIn()
            }, { error ->
                hideProgress()
                    // Only login failures are mapped here: a missing MFA code starts setMfaCode,
                    // password and Auth0 errors show a dialog with the error's own text, and any
                    // other error goes to handleBaseErrors.
                    when (error) {
                        is MfaCodeNotInitializedException -> setMfaCode()
                        is InvalidPasswordException -> showErrorDialog(DialogData(messageString = (error as Throwable).message.orEmpty()))
                        is Auth0DefaultException -> showErrorDialog(DialogData(messageString = error.description))
                        else -> handleBaseErrors(error)
                }
            })
        }
    }

    /**
     * Sends the current email through setMfaCodeUseCase and, on success, emits one mfaCodeResult
     * event.
     */
    private fun setMfaCode() {
        showProgress()
        viewModelScope.launch {
            setMfaCodeUseCase.execute(BindEmailParams(email)).handleResult({
                hideProgress()
                mfaCodeResult.value = Event(Unit)
            }, { error ->
                hideProgress()
                handleBaseErrors(error)
            })
        }
    }

    /**
     * Runs only after a successful login. On success it loads metadata, emits signInResult, posts
     * the current AuthStorage user id to _addFirebaseUser and sends the device token, in that
     * order.
     */
    private fun signIn() {
        showProgress()
        viewModelScope.launch {
            signInCustomerUseCase.execute(Unit).handleResult({
                hideProgress()
                loadMetaData(getMetadataUseCase)
                signInResult.value = Event(Unit)
                _addFirebaseUser.value = Event(AuthStorage.getCurrentUser().userId)
                sendDeviceToken(createDeviceTokenUseCase)
            }, { error ->
                handleBaseErrors(error)
                hideProgress()
            })
        }
    }
}
