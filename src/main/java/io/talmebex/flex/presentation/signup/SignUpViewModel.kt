/*
 * Holds the sign-up form and drives a chain of auth calls. doSignUp creates the Auth0 user, which
 * leads to Auth0 login, MFA setup where needed, customer sign-in and, for a new customer, customer
 * sign-up followed by another sign-in. Each use case receives a private MutableLiveData, and a
 * matching public MediatorLiveData adds it as a source with an observer from the signup package.
 * The listeners here then call back into this view model to start the next step. The chain
 * advances only while the UI observes the mediators, because MediatorLiveData forwards source
 * changes only when active.
 */
package io.talmebex.flex.presentation.signup

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.storage.AuthStorage
import app.domain.auth.BindEmailParams
import app.domain.auth.GetInfoUseCase
import app.domain.auth.LoginParams
import app.domain.auth.RegisterParams
import app.domain.auth.RegistrationParams
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Result2
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.usecases.Auth0CreateUserUseCase
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.SetMfaCodeUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import io.talmebex.flex.domain.usecases.SignUpCustomerUseCase
import kotlinx.coroutines.launch
import profile.details.isValidEmail
import profile.details.track
import signup.Auth0CreateUserObserver
import signup.Auth0LoginUserObserver
import signup.SetMfaCodeObserver
import signup.SignInCustomerObserver
import signup.SignUpCustomerObserver

/**
 * getMetadataUseCase and createDeviceTokenUseCase are public because SignInCustomerSuccessListener
 * passes them back into loadMetaData and sendDeviceToken.
 */
class SignUpViewModel(
    private val auth0CreateUserUseCase: Auth0CreateUserUseCase,
    private val auth0LoginUserUseCase: Auth0LoginUserUseCase,
    private val setMfaCodeUseCase: SetMfaCodeUseCase,
    private val signUpCustomerUseCase: SignUpCustomerUseCase,
    private val signInCustomerUseCase: SignInCustomerUseCase,
    private val analyticHelper: AnalyticsTracker,
    val getMetadataUseCase: GetInfoUseCase,
    val createDeviceTokenUseCase: UseCase<String, Unit>
) : BaseViewModel() {

    // The numbers passed to the delegates are data-binding BR ids
    var passVisible: Boolean by bindBoolean(66)

    var firstName: String by bindString(51, 55)

    var lastName: String by bindString(60, 56)

    var mobileNumber: String by bindString(63, 57)

    var emailAddress: String by bindString(48, 53)

    var password: String by bindString(67, 58)

    /**
     * Set to true by doSignUp when the form fails validation.
     */
    var wasError: Boolean by bindable(false, 94, 55, 56, 57, 53, 58)

    var dialCode: String by bindString(38)

    /**
     * Sent with the analytics event, saved by logSignUpData and passed to customer sign-up.
     */
    var selectedOfferId = ""

    private val _signUpResult = MutableLiveData<Result2<Unit>>()

    val signUpResult = MediatorLiveData<Unit>()

    private val _auth0LoginResult = MutableLiveData<Result2<Unit>>()

    val auth0LoginResult = MediatorLiveData<Unit>()

    private val _setMfaCodeResult = MutableLiveData<Result2<Unit>>()

    val setMfaCodeResult = MediatorLiveData<Unit>()

    val mfaCodeSetEvent = MutableLiveData<Event<Unit>>()


    val loginFinished = MutableLiveData<Unit>()


    init {
        signUpResult.addSource(
            _signUpResult,
            Auth0CreateUserObserver(this)
        )

        auth0LoginResult.addSource(_auth0LoginResult, Auth0LoginUserObserver(this))

        setMfaCodeResult.addSource(_setMfaCodeResult, SetMfaCodeObserver(this))

    }


    private val _signUpCustomerResult =
        MutableLiveData<Result2<Unit>>()
    val signUpCustomerResult =
        MediatorLiveData<Unit>()

    private val _signInCustomerResult =
        MutableLiveData<Result2<Unit>>()
    val signInCustomerResult =
        MediatorLiveData<Unit>()

    val signInSuccessEvent =
        MutableLiveData<Event<Unit>>()

    val navigationEvent = MutableLiveData<Event<Unit>>()

    val navigationEvents =
        navigationEvent


    /**
     * This block must stay below the sign-in and sign-up LiveData declarations, because Kotlin
     * runs initializers in order and those fields would still be null here otherwise.
     */
    init {
        signInCustomerResult.addSource(
            _signInCustomerResult,
            SignInCustomerObserver(this)
        )
        signUpCustomerResult.addSource(
            _signUpCustomerResult,
            SignUpCustomerObserver(this)
        )
    }


    fun doSignUp() {
        // For example, a 7-character password, a blank name or an email rejected by isValidEmail
        // sets wasError and starts no request.
        if (firstName.isBlank() || lastName.isBlank() || mobileNumber.isBlank()
            || !isValidEmail(emailAddress) || password.length < 8
        ) {
            wasError = true

        } else {
            analyticHelper.track("Sign up", mapOf("offer_id" to selectedOfferId))
            showProgress()
            viewModelScope.launch {
                // The email is passed in two positions, and the phone is dialCode followed by
                // mobileNumber, so "+44" and "7700900123" give "+447700900123".
                val params = RegisterParams(
                    emailAddress, emailAddress, password, dialCode + mobileNumber
                )

                auth0CreateUserUseCase.execute(params, _signUpResult)
            }

        }

    }

    /**
     * Called after account creation succeeds or reports an existing user, and logs in with the
     * form's current email and password.
     */
    fun auth0Login() {
        showProgress()
        viewModelScope.launch {
            val params = LoginParams(emailAddress, password)

            auth0LoginUserUseCase.execute(params, _auth0LoginResult)
        }
    }

    /**
     * Reached when account creation is unauthorized or login reports no MFA code, and sends the
     * email with the combined phone number.
     */
    fun setMfaCode() {
        showProgress()
        viewModelScope.launch {
            val params = BindEmailParams(emailAddress, dialCode + mobileNumber)

            setMfaCodeUseCase.execute(
                params,
                _setMfaCodeResult
            )
        }
    }

    /**
     * The Auth0 create-error and login listeners call this before branching, so the form values
     * are stored under fixed AuthStorage keys.
     */
    fun logSignUpData() {
        AuthStorage.writeString("sign_up_data_username", emailAddress)
        AuthStorage.writeString("sign_up_data_first_name", firstName)
        AuthStorage.writeString("sign_up_data_last_name", lastName)
        AuthStorage.writeString("sign_up_data_phone_number", dialCode + mobileNumber)
        AuthStorage.writeString("sign_up_data_selected_offer_id", selectedOfferId)
    }

    /**
     * Runs after Auth0 login and again after customer sign-up; a UserNotExistException leads to
     * signUp.
     */
    fun signIn() {
        showProgress()
        viewModelScope.launch {
            signInCustomerUseCase.execute(Unit, _signInCustomerResult)
        }
    }

    /**
     * Creates the customer record from the form and the selected offer; on success the flow
     * returns to signIn.
     */
    fun signUp() {
        showProgress()
        viewModelScope.launch {
            val params = RegistrationParams(
                emailAddress, firstName, lastName, dialCode + mobileNumber, selectedOfferId
            )

            signUpCustomerUseCase.execute(params, _signUpCustomerResult)
        }
    }
}
