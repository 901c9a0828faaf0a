/*
 * Runs the SMS code step of sign-in. The six bound digit fields are joined into one code and
 * checked together with username and password. On success the customer is signed in, and if that
 * account does not exist yet it is signed up instead. Either path then loads metadata, emits
 * signInResult, passes the current user id to _addFirebaseUser and sends the device token. The
 * caller must fill username, password and the sign-up fields before calling auth0Login or
 * resendCode.
 */
package io.talmebex.flex.presentation.smscode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.minodex.lexus.com.minodex.BR
import app.minodex.lexus.com.minodex.R
import profile.details.handleResult
import app.auth.storage.AuthStorage
import app.domain.auth.BindEmailParams
import app.domain.auth.GetInfoUseCase
import app.domain.auth.LoginParams
import app.domain.auth.RegistrationParams
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.exceptions.UserNotExistException
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.SetMfaCodeUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import io.talmebex.flex.domain.usecases.SignUpCustomerUseCase
import kotlinx.coroutines.launch

class SmsCodeViewModel(
    private val auth0LoginUserUseCase: Auth0LoginUserUseCase,
    private val signUpCustomerUseCase: SignUpCustomerUseCase,
    private val signInCustomerUseCase: SignInCustomerUseCase,
    private val setMfaCodeUseCase: SetMfaCodeUseCase,
    private val getMetadataUseCase: GetInfoUseCase,
    private val createDeviceTokenUseCase: UseCase<String, Unit>
) : BaseViewModel() {

    /**
     * Set to true only by showUserNotExistDialog and never reset in this class.
     */
    var errorShown = false

    /**
     * Plain properties set by the caller. In the sign-up path, each blank field is replaced by its
     * stored "sign_up_data_*" value from AuthStorage.
     */
    var username = ""
    var password = ""
    var firstName = ""
    var lastName = ""
    var phoneNumber = ""
    var selectedOfferId = ""

    /**
     * Each digit is bound through its BR id, so changes reach the layout. auth0Login joins them in
     * order 1 to 6; for example "4", "0", "1", "2", "9", "7" gives "401297".
     */
    var digit1: String by bindString(BR.digit1)
    var digit2: String by bindString(BR.digit2)
    var digit3: String by bindString(BR.digit3)
    var digit4: String by bindString(BR.digit4)
    var digit5: String by bindString(BR.digit5)
    var digit6: String by bindString(BR.digit6)
    /**
     * Bound error flag. It is set to true when the code check fails and to false when it succeeds.
     */
    var wasError: Boolean by bindBoolean(BR.wasError)

    val signInResult = MutableLiveData<Event<Unit>>()

    fun auth0Login() {
        showProgress()
        hideKeyboard()
        // The code is built before the coroutine starts, so later edits to the digits do not
        // change this attempt. Empty digits produce a shorter code.
        val code = "$digit1$digit2$digit3$digit4$digit5$digit6"
        viewModelScope.launch {
            val params = LoginParams(username, password, code)
            auth0LoginUserUseCase.execute(params).handleResult({
                wasError = false
                // Sign-in runs in its own coroutine, so the hideKeyboard call after this block
                // does not wait for it.
                viewModelScope.launch {
                    signInCustomerUseCase.execute(Unit)
                        .handleResult({
                            loadMetaData(getMetadataUseCase)
                            hideProgress()
                            hideKeyboard()
                            signInResult.value = Event(Unit)
                            // Reads the user id from AuthStorage after sign-in has succeeded.
                            _addFirebaseUser.value = Event(AuthStorage.getCurrentUser().userId)
                            sendDeviceToken(createDeviceTokenUseCase)
                        },{
                            hideProgress()
                            hideKeyboard()
                            // Only UserNotExistException starts the sign-up fallback. Any other
                            // failure goes to handleBaseErrors.
                            if (it is UserNotExistException) {
                                // No customer account yet: sign up with the entered or stored sign-up data
                                val usernameStorage = if (!username.isBlank()) username else
                                    AuthStorage.readString("sign_up_data_username")
                                // The chosen value must also equal username, so sign-up can only
                                // go ahead when username itself is not blank. For example, a
                                // username of "" and a stored value of "a@b" do not match, and the
                                // dialog is shown.
                                if (!usernameStorage.isBlank() && usernameStorage == username) {
                                    val firstNameStorage = if (!firstName.isBlank()) firstName else
                                        AuthStorage.readString("sign_up_data_first_name")
                                    // First name, last name, phone and offer id are checked one
                                    // after another in the same way. The first one still blank
                                    // after the fallback to storage ends in
                                    // showUserNotExistDialog.
                                    if (!firstNameStorage.isBlank()) {
                                        val lastNameStorage = if (!lastName.isBlank()) lastName else
                                            AuthStorage.readString("sign_up_data_last_name")
                                        if (!lastNameStorage.isBlank()) {
                                            val phoneStorage = if (!phoneNumber.isBlank()) phoneNumber else
                                                AuthStorage.readString("sign_up_data_phone_number")
                                            if (!phoneStorage.isBlank()) {
                                                val selectedOfferIdStorage = if (!selectedOfferId.isBlank()) selectedOfferId else
                                                    AuthStorage.readString("sign_up_data_selected_offer_id")
                                                if (!selectedOfferIdStorage.isBlank()) {
                                                    viewModelScope.launch {
                                                        // Progress was already hidden when sign-in failed.
                                                        // So a sign-up failure only goes to
                                                        // handleBaseErrors, while a success repeats the same
                                                        // follow-up steps as sign-in.
                                                        signUpCustomerUseCase.execute(
                                                            RegistrationParams(
                                                                usernameStorage,
                                                                firstNameStorage,
                                                                lastNameStorage,
                                                                phoneStorage,
                                                                selectedOfferIdStorage
                                                            )
                                                        ).handleResult({
                                                            loadMetaData(getMetadataUseCase)
                                                            signInResult.value = Event(Unit)
                                                            _addFirebaseUser.value = Event(AuthStorage.getCurrentUser().userId)
                                                            sendDeviceToken(createDeviceTokenUseCase)
                                                            hideProgress()
                                                        },{ throwable -> handleBaseErrors(throwable) })
                                                    }
                                                } else {
                                                    showUserNotExistDialog()
                                                }
                                            } else {
                                                showUserNotExistDialog()
                                            }
                                        } else {
                                            showUserNotExistDialog()
                                        }
                                    } else {
                                        showUserNotExistDialog()
                                    }
                                } else {
                                    showUserNotExistDialog()
                                }
                            } else {
                                handleBaseErrors(it)
                            }
                        })
                }
                hideKeyboard()
            },{
                // The code check failed. The keyboard comes back so the user can type the code
                // again, and wasError marks the fields in the layout.
                hideProgress()
                showKeyboard()
                wasError = true
            })
        }
    }

    fun resendCode() {
        // Asks for a new code using username and phoneNumber. The digit fields and wasError are
        // left as they are.
        showProgress()
        viewModelScope.launch {
            setMfaCodeUseCase.execute(BindEmailParams(username, phoneNumber)).handleResult({
                hideProgress()
            },{ throwable ->
                hideProgress()
                handleBaseErrors(throwable)
            })
        }
    }

    /**
     * Both dialog buttons call logout, so the user cannot stay on this screen after closing the
     * dialog.
     */
    private fun showUserNotExistDialog() {
        errorShown = true
        showErrorDialog(DialogData(
            messageRes = R.string.ErrorUserNotExistTryToSignUp,
            closeButtonListener = { logout() },
            actionButtonListener = { logout() },
        ))
    }

}
