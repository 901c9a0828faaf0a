/*
 * Implements AuthRepository by combining the Auth0 authentication client (password login, user
 * creation, password reset) with GraphQL mutations for customer sign-up, sign-in, update and
 * device tokens, plus a REST call that binds an MFA code. Each Continuation-style override hands
 * its work to runSuspend, and the Auth0 calls are turned into suspending calls by resuming a
 * suspendCoroutine continuation from a callback object. AuthStorage is the shared state: login
 * saves credentials, signIn needs a stored access_token, the sign-up data keys drive the
 * completeSignUp path, and the current user id feeds createDeviceToken and updateUserSignUpData.
 * MFA runs in order: a failed login records mfaToken, setMfaCode exchanges it for oobCode, and the
 * next login sends both codes.
 */
package io.talmebex.flex.data.repository

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials
import com.auth0.android.result.DatabaseUser
import app.data.remote.api.AuthRepository
import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi
import io.talmebex.flex.data.remote.RestApi
import io.talmebex.flex.data.remote.model.UpdateCustomerResponse
import io.talmebex.flex.data.remote.request.SetMfaCodeRequest
import io.talmebex.flex.domain.exceptions.Auth0DefaultException
import io.talmebex.flex.domain.exceptions.InvalidPasswordException
import io.talmebex.flex.domain.exceptions.MfaCodeExpiredException
import io.talmebex.flex.domain.exceptions.MfaCodeMismatchException
import io.talmebex.flex.domain.exceptions.MfaCodeNotInitializedException
import io.talmebex.flex.domain.exceptions.MfaRequiredException
import io.talmebex.flex.domain.exceptions.MfaTooManyFailedLoginsException
import io.talmebex.flex.domain.exceptions.UnauthorizedException
import io.talmebex.flex.domain.exceptions.UserExistsException
import io.talmebex.flex.domain.exceptions.UserNotExistException
import io.talmebex.flex.domain.model.UserInfoEntity
import app.analytics.AnalyticsTracker
import app.auth.storage.AuthStorage
import app.util.mapping.toCredentialsEntity
import app.util.mapping.toUserInfoEntity
import io.talmebex.flex.util.runSuspend
import profile.details.awaitResult
import profile.details.requireOobCode
import profile.details.resultFromResponse
import profile.details.toException
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result
import app.minodex.ui.nav.Success
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Fields of the customer returned by the sign up, sign in and update mutations.
private const val userInfoEntityGraphQlQuery = "{        id,creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path,    selected_offer_id,    selected_offer   {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }    ,    all_steps_complete,    has_payment_methods,    is_driver_license_step_complete,    is_identification_step_complete,contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {    edges {        node {            id,registration_key,messaging_platform        }    }},is_driver_license_step_complete,is_identification_step_complete,contracts {    edges {        node            {           id,           status,           is_primary,           activated_time,           plate_number,           offer    {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }           ,           delivery_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           },           return_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           }        }    }},driver_licenses {    edges {        node {            id        }    }},payment_methods,home_address {    line1,line2,city,state,zip,country},work_address {    line1,line2,city,state,zip,country}}"

// Escapes a value so it can be placed inside a quoted GraphQL string.
private fun String.escapeGraphQl(): String = replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Holds per-instance MFA state in two mutable fields, so the instance that saw the failed login
 * must be the one that calls setMfaCode and then retries login.
 */
class AuthRepositoryImpl(
    private val auth0Client: AuthenticationAPIClient,
    private val restApi: RestApi,
    private val graphQLApi: RemoteSourceGraphQLApi,
    private val analyticHelper: AnalyticsTracker,
) : AuthRepository {

    // Set only by setMfaCode from the REST response. login attaches it only while it is not blank,
    // so the empty start value means no MFA parameters are sent.
    private var oobCode: String = ""
    // Written by LoginCallback on an "unauthorized" failure and read by setMfaCode. It stays null
    // until such a failure occurs, and setMfaCode then sends that null in its request.
    var mfaToken: String? = null

    // The interface's names for the calls below.
    override fun register(username: String, firstName: String, lastName: String, phoneNumber: String, selectedOfferId: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { signUp(username, firstName, lastName, phoneNumber, selectedOfferId) }

    // Passes the username to createDeviceToken as the registration key, so the result depends on
    // the stored user id, not on whether the user exists.
    override fun checkUserExists(username: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { createDeviceToken(username) }

    // The flag becomes signIn's value parameter, which allows a pending sign-up to be finished
    // when the customer does not exist yet.
    override fun signInCustomer(completeSignUp: Boolean, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { signIn(completeSignUp) }

    // The email is passed as setMfaCode's first argument, which that method names oobCode.
    override fun bindEmail(email: String, bindCode: String?, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { setMfaCode(email, bindCode) }

    // Sends the profile fields to update_customer for the user id currently held in AuthStorage.
    override fun verifyPhone(firstName: String, lastName: String, phoneNumber: String, selectedOfferId: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { updateUserSignUpData(firstName, lastName, phoneNumber, selectedOfferId) }

    // Creates the customer with a signup_customer mutation. On success it records the user for
    // analytics, stores the user info, and clears the five sign_up_data_* keys that signIn would
    // otherwise use to retry this call.
    suspend fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        selectedOfferId: String,
    ): Result<Unit> {
        // Every value is passed through escapeGraphQl before it is placed between quotes. For
        // example, a last name O"Neil is sent as O\"Neil, so the quote cannot end the string
        // early.
        val request = GraphQLQuery().apply {
            query = buildString {
                append("mutation{ ")
                append("  signup_customer ")
                append("  (  ")
                append("   data:  ")
                append("   {")
                append("       first_name:\"${firstName.escapeGraphQl()}\",last_name:\"${lastName.escapeGraphQl()}\",phone_number:\"${phone.escapeGraphQl()}\",username:\"${email.escapeGraphQl()}\",selected_offer_id:\"${selectedOfferId.escapeGraphQl()}\"")
                append("     }")
                append("   )")
                append(userInfoEntityGraphQlQuery)
                append("}")
            }
        }

        // There are two failure layers: the transport result first, then the GraphQL errors list
        // checked by resultFromResponse.
        graphQLApi.signupCustomer(request).awaitResult().let {
            when (it) {
                is Failure -> return Failure(it.error)
                is Success -> when (val result = resultFromResponse(it.data.graphQlData, it.data.errors)) {
                    is Failure -> return Failure(result.error)
                    is Success -> {
                        // If the response carries no data, the call still returns Success, but
                        // nothing is stored and the sign-up keys stay in place.
                        result.data?.let { response ->
                            saveUserInfo(response.userInfo.toUserInfoEntity())
                            AuthStorage.saveUserInfo(response.userInfo)

                            // Writing null removes the stored registration data, so a later
                            // signIn(true) finds blank values and cannot sign up the same customer
                            // twice.
                            AuthStorage.writeString("sign_up_data_username", null)
                            AuthStorage.writeString("sign_up_data_first_name", null)
                            AuthStorage.writeString("sign_up_data_last_name", null)
                            AuthStorage.writeString("sign_up_data_phone_number", null)
                            AuthStorage.writeString("sign_up_data_selected_offer_id", null)
                        }

                        return Success(Unit)
                    }
                }
            }
        }
    }

    // Logs in through Auth0's password-realm grant. It resumes with Success after the credentials
    // are saved, or with a mapped failure built by LoginCallback.
    override fun login(
        email: String,
        password: String,
        mfaOtp: String,
        continuation: Continuation<in Result<Unit>>,
    ) = continuation.runSuspend { suspendCoroutine { cont ->
        val mfaOtpParams = if (oobCode.isNotBlank() && mfaOtp.isNotBlank()) {
            mapOf("user_code" to mfaOtp, "oob_code" to oobCode)
        } else {
            emptyMap()
        }

        // The realm, scope, grant type and audience together select the database-connection
        // password grant. The scope asks for offline_access, which requests a refresh token along
        // with the access token.
        val request = auth0Client.login(email, password)
        request.setRealm("Username-Password-Authentication")
        request.setScope("openid offline_access profile email")
        request.setGrantType("http://auth0.com/oauth/grant-type/password-realm")
        request.setAudience("YOUR_AUTH0_AUDIENCE")
        if (mfaOtpParams.isNotEmpty()) {
            request.addAuthenticationParameters(mfaOtpParams)
        }
        // The callback gets this repository so it can store mfaToken on failure. Every branch of
        // the callback resumes cont exactly once.
        request.start(LoginCallback(cont, this, mfaOtp))
    } }

    // Registers a device registration key for the stored user. With no stored user id it returns
    // Success without making any request, so callers cannot tell a skipped call from a completed
    // one.
    suspend fun createDeviceToken(registrationKey: String): Result<Unit> {
        val userId = AuthStorage.getCurrentUser().userId
        if (userId.isEmpty()) {
            return Success(Unit)
        }

        val request = GraphQLQuery().apply {
            query = buildString {
                append("mutation{ ")
                append("  create_device_token ")
                append("  (  ")
                append("   data:  ")
                append("   {")
                append("       registration_key: \"${registrationKey.escapeGraphQl()}\",")
                append("       user_id: \"${userId.escapeGraphQl()}\",")
                append("       messaging_platform: ")
                // FIREBASE is appended without quotes because it is sent as a GraphQL enum value,
                // not a string.
                append("FIREBASE")
                append("     }")
                append("   )")
                append("   {")
                append("   registration_key")
                append("   }")
                append("}")
            }
        }

        // Only registration_key is requested back, and the returned data is discarded. Success
        // means that neither the transport nor the GraphQL errors list reported a problem.
        graphQLApi.createDeviceToken(request).awaitResult().let {
            when (it) {
                is Failure -> return Failure(it.error)
                is Success -> when (val result = resultFromResponse(it.data.graphQlData, it.data.errors)) {
                    is Failure -> return Failure(result.error)
                    is Success -> return Success(Unit)
                }
            }
        }
    }

    // Signs the customer in with a signin_customer mutation and stores the returned user info. It
    // requires a non-empty access_token in AuthStorage, which login's success path is expected to
    // have saved.
    suspend fun signIn(value: Boolean): Result<Unit> {
        val auth = AuthStorage.readString("access_token")
        // Fails early with a NullPointerException rather than sending a mutation that has no
        // token.
        if (auth.isEmpty()) {
            return Failure(NullPointerException("AuthError ACCESS_TOKEN is empty"))
        }

        val request = GraphQLQuery().apply {
            query = buildString {
                append("mutation{ ")
                append(" signin_customer")
                append(userInfoEntityGraphQlQuery)
                append("}")
            }
        }

        // The also/let chain returns Success(Unit) even when result.data is null. In that case no
        // user info is saved.
        return graphQLApi.signInCustomer(request).awaitResult().let {
            when (it) {
                is Failure -> Failure(it.error)
                is Success -> when (val result = resultFromResponse(it.data.graphQlData, it.data.errors)) {
                    is Success -> result.data?.also { response ->
                        saveUserInfo(response.userInfo.toUserInfoEntity())
                        AuthStorage.saveUserInfo(response.userInfo)
                    }.let { Success(Unit) }
                    is Failure -> {
                        // Only UserNotExistException can lead to a retry. Any other error, or a
                        // retry that is not attempted, falls through to the Failure on the last
                        // line of this branch.
                        when (result.error) {
                            is UserNotExistException -> {
                                // Finish a pending sign up with the stored registration data.
                                if (value) {
                                    val username = AuthStorage.readString("sign_up_data_username")
                                    val firstName = AuthStorage.readString("sign_up_data_first_name")
                                    val lastName = AuthStorage.readString("sign_up_data_last_name")
                                    val phoneNumber = AuthStorage.readString("sign_up_data_phone_number")
                                    val selectedOfferId = AuthStorage.readString("sign_up_data_selected_offer_id")
                                    // All five stored fields must be non-blank. For example, if
                                    // signUp earlier cleared the keys, this check fails and the
                                    // caller gets the original UserNotExistException.
                                    if (!username.isBlank() && !firstName.isBlank() && !lastName.isBlank() && !phoneNumber.isBlank() && !selectedOfferId.isBlank()) {
                                        // The sign-up result replaces the sign-in result, so the
                                        // caller sees signUp's success or error.
                                        return signUp(username, firstName, lastName, phoneNumber, selectedOfferId)
                                    }
                                }
                            }
                        }

                        Failure(result.error)
                    }
                }
            }
        }
    }

    // Posts the code, the optional binding code and the current mfaToken to the REST endpoint. It
    // keeps the oobCode returned in the response for the next login.
    suspend fun setMfaCode(oobCode: String, bindingCode: String?): Result<Unit> {
        val request = SetMfaCodeRequest(
            oobCode,
            bindingCode,
            mfaToken,
        )

        restApi
            .setMfaCode(request)
            .awaitResult()
            .let {
                when (it) {
                    is Failure -> return Failure(it.error)
                    is Success -> {
                        // this is needed because the parameter shadows the field. requireOobCode
                        // checks the response value before it is stored, and login depends on the
                        // stored value to add its MFA parameters.
                        this.oobCode = requireOobCode(it.data.oobCode)
                        return Success(Unit)
                    }
                }
            }
    }

    // Starts an Auth0 password-reset email for the database connection. Auth0 errors are returned
    // unchanged, not mapped to domain exceptions.
    override fun requestPasswordReset(
        email: String,
        continuation: Continuation<in Result<Unit>>,
    ) = continuation.runSuspend { suspendCoroutine { cont ->
        auth0Client.resetPassword(email, "Username-Password-Authentication").start(ChangePasswordCallback(cont))
    } }

    // Creates an Auth0 database user from the given email, password and username. The phone number
    // is stored as user_metadata and the same scope as login is sent.
    override fun updateProfile(
        username: String,
        email: String,
        password: String,
        phoneNumber: String,
        continuation: Continuation<in Result<Unit>>,
    ) = continuation.runSuspend { suspendCoroutine { cont ->
        val userMetadata = Collections.singletonMap("phone_number", phoneNumber)
        val signUpParams = mapOf("user_metadata" to userMetadata, "scope" to "openid offline_access profile email")

        // SignUpCallback maps Auth0's error codes, such as user_exists and invalid_password, to
        // domain exceptions.
        val request = auth0Client.createUser(email, password, username, "Username-Password-Authentication")
        request.addParameters(signUpParams)
        request.start(SignUpCallback(cont))
    } }

    // Updates the stored user's name, phone and selected offer with update_customer and stores the
    // returned user info. Unlike signUp and signIn, it does not call saveUserInfo, so analytics
    // identify is not run here.
    suspend fun updateUserSignUpData(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        selectedOfferId: String,
    ): Result<Unit> {
        val currentUserId = AuthStorage.getCurrentUser().userId

        // String.format fills the five %s slots in order: id, first name, last name, phone and
        // offer. The template must contain no other % signs, or format would read them as format
        // codes.
        val request = GraphQLQuery(
            String.format(
                buildString {
                    append("mutation {")
                    append("  update_customer (  ")
                    append("  id: \"%s\", ")
                    append("    data : { ")
                    append("      first_name: \"%s\",")
                    append("      last_name: \"%s\",")
                    append("      phone_number: \"%s\",")
                    append("      selected_offer_id: \"%s\"")
                    append("    }")
                    append("  )")
                    append(userInfoEntityGraphQlQuery)
                    append("}")
                },
                currentUserId.escapeGraphQl(),
                firstName.escapeGraphQl(),
                lastName.escapeGraphQl(),
                phoneNumber.escapeGraphQl(),
                selectedOfferId.escapeGraphQl(),
            )
        )

        graphQLApi.updateCustomerRequest(request).awaitResult().let {
            return when (it) {
                is Failure -> Failure(it.error)
                is Success -> {
                    // Only the first GraphQL error is reported, and it is converted with
                    // toException instead of resultFromResponse.
                    it.data.errors?.firstOrNull()?.let { error -> return Failure(error.toException()) }
                    val data: UpdateCustomerResponse? = it.data.graphQlData
                    // The data may be null here. Whatever is returned is passed to AuthStorage as
                    // is.
                    AuthStorage.saveUserInfo(data?.userInfo)
                    Success(Unit)
                }
            }
        }
    }

    // Turns an Auth0 login result into a Result. On success it saves the credentials. On failure
    // it maps Auth0 error codes and MFA markers in the description to domain exceptions.
    private class LoginCallback(
        private val cont: Continuation<Result<Unit>>,
        private val impl: AuthRepositoryImpl,
        private val mfaOtp: String,
    ) : BaseCallback<Credentials, AuthenticationException> {

        override fun onSuccess(payload: Credentials) {
            AuthStorage.saveCredentials(payload.toCredentialsEntity())

            cont.resume(Success(Unit))
        }

        override fun onFailure(error: AuthenticationException) {
            val errorCode = error.code

            when (errorCode) {
                "unauthorized" -> {
                    val errorDescription = error.description
                    // The MFA token is sent between '|' delimiters in the error description.
                    impl.mfaToken = errorDescription.substringAfter("|").substringBefore("|")

                    // The branches are checked in order. The three MFA code errors count only when
                    // the user entered an OTP. For example, MFA_CODE_EXPIRED with a blank OTP
                    // reaches the else branch and becomes MfaCodeNotInitializedException.
                    when {
                        error.description.contains("MFA_TOO_MANY_FAILED_LOGINS") && !mfaOtp.isBlank() -> {
                            cont.resume(Failure(MfaTooManyFailedLoginsException()))
                        }
                        error.description.contains("MFA_CODE_EXPIRED") && !mfaOtp.isBlank() -> {
                            cont.resume(Failure(MfaCodeExpiredException()))
                        }
                        error.description.contains("MFA_CODE_MISMATCH") && !mfaOtp.isBlank() -> {
                            cont.resume(Failure(MfaCodeMismatchException()))
                        }
                        error.description.contains("MFA_CODE_NOT_INITIALIZED") -> cont.resume(Failure(MfaCodeNotInitializedException()))
                        // With an OTP entered but no known marker, the raw description is returned
                        // so the caller can still show it.
                        !mfaOtp.isBlank() -> cont.resume(Failure(Auth0Exception(error.description)))
                        else -> cont.resume(Failure(MfaCodeNotInitializedException()))
                    }
                }
                "too_many_attempts" -> cont.resume(Failure(MfaTooManyFailedLoginsException()))
                "invalid_grant" -> cont.resume(Failure(Auth0DefaultException(error.description)))
                else -> cont.resume(Failure(error))
            }
        }
    }

    // Turns Auth0's createUser result into a Result, mapping known error codes to domain
    // exceptions. Any unknown code is wrapped with its description.
    private class SignUpCallback(
        private val cont: Continuation<Result<Unit>>,
    ) : BaseCallback<DatabaseUser, AuthenticationException> {

        override fun onSuccess(payload: DatabaseUser) {
            cont.resume(Success(Unit))
        }

        override fun onFailure(error: AuthenticationException) {
            val errorCode = error.code

            when (errorCode) {
                "invalid_password" -> cont.resume(Failure(InvalidPasswordException(error.description)))
                "user_exists" -> cont.resume(Failure(UserExistsException()))
                "unauthorized" -> cont.resume(Failure(UnauthorizedException()))
                "mfa_required" -> {
                    val mfaToken = error.getValue("mfa_token")!!.toString()
                    cont.resume(Failure(MfaRequiredException(mfaToken)))
                }
                else -> cont.resume(Failure(Auth0DefaultException(error.description)))
            }
        }
    }

    // Adapts the password-reset callback. The payload is a nullable Void, so only the fact that
    // the call succeeded is reported.
    private class ChangePasswordCallback(
        private val cont: Continuation<Result<Unit>>,
    ) : BaseCallback<Void, AuthenticationException> {

        override fun onFailure(error: AuthenticationException) {
            cont.resume(Failure(error))
        }

        override fun onSuccess(payload: Void?) {
            cont.resume(Success(Unit))
        }
    }

    // Only identifies the user with analytics, and only when the id is non-empty. User info itself
    // is persisted separately through AuthStorage.
    fun saveUserInfo(entity: UserInfoEntity) {
        if (entity.userId.isNotEmpty()) analyticHelper.identify(entity.userId)
    }
}
