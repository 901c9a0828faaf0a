/*
 * Shared base for screen view models. It sends one-shot UI requests (hide or show the keyboard,
 * show a dialog, log out, add a Firebase user) to the view as LiveData holding Event wrappers, and
 * keeps a progress flag. handleBaseErrors turns domain exceptions into error dialogs, but auth
 * failures trigger the logout event instead. It also implements the data-binding Observable
 * contract with a PropertyChangeRegistry, and its factory helpers build NotifyingProperty
 * delegates that carry binding ids. Metadata loading and device-token upload run as
 * fire-and-forget coroutines on GlobalScope.
 */
package io.talmebex.flex.base

import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.storage.AuthStorage
import app.base.ui.NotifyingProperty
import app.domain.auth.GetInfoUseCase
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import app.minodex.lexus.com.minodex.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.exceptions.AccessTokenExpiredException
import io.talmebex.flex.domain.exceptions.AuthenticatorError
import io.talmebex.flex.domain.exceptions.MfaCodeExpiredException
import io.talmebex.flex.domain.exceptions.MfaCodeSetFailException
import io.talmebex.flex.domain.exceptions.MfaPhoneGetFailException
import io.talmebex.flex.domain.exceptions.MfaSmsFailException
import io.talmebex.flex.domain.exceptions.MfaTooManyFailedLoginsException
import io.talmebex.flex.domain.exceptions.TooManySmsException
import io.talmebex.flex.domain.exceptions.UserExistsException
import io.talmebex.flex.domain.model.CustomerStatus
import io.talmebex.flex.domain.model.UserInfoEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.UnknownHostException

open class BaseViewModel : ViewModel(), Observable {

    /**
     * Holds the data-binding callbacks added and removed through the Observable overrides below;
     * notifyChange and notifyPropertyChanged send changes to all of them.
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    /**
     * Each request sets a new Event object, so a repeated request still reaches observers as a
     * fresh value.
     */
    private val _hideKeyboardEvent = MutableLiveData<Event<Unit>>()
    val hideKeyboardEvent: LiveData<Event<Unit>> get() = _hideKeyboardEvent

    private val _showKeyboardEvent = MutableLiveData<Event<Unit>>()
    val showKeyboardEvent: LiveData<Event<Unit>> get() = _showKeyboardEvent

    /**
     * Both showErrorDialog and showNoConnectionError write here, and the view reads it through
     * actionShowDialog.
     */
    private val _actionShowErrorDialog = MutableLiveData<Event<DialogData>>()
    val actionShowDialog: LiveData<Event<DialogData>> get() = _actionShowErrorDialog

    private val _actionLogout = MutableLiveData<Event<Unit>>()
    val actionLogout: LiveData<Event<Unit>> get() = _actionLogout

    /**
     * The mutable backing field is public, so other code must post to it; no method in this class
     * sets it.
     */
    val _addFirebaseUser = MutableLiveData<Event<String>>()
    val addFirebaseUser: LiveData<Event<String>> = _addFirebaseUser

    /**
     * Starts as false. showProgress, hideProgress and exceptionHandler use setValue, so they must
     * be called on the main thread.
     */
    val isShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * value comes after the vararg, so it can only be passed by name, e.g. bindBoolean(id1, id2,
     * value = true).
     */
    fun <R : BaseViewModel> bindBoolean(vararg bindingRes: Int, value: Boolean = false): NotifyingProperty<R, Boolean> {
        return NotifyingProperty(value, bindingRes)
    }

    fun <R : BaseViewModel> bindString(vararg bindingRes: Int, value: String = ""): NotifyingProperty<R, String> {
        return NotifyingProperty(value, bindingRes)
    }

    /**
     * Unlike bindBoolean and bindString, the initial value comes first here and has no default.
     */
    fun <R : BaseViewModel, T : Any> bindable(value: T, vararg bindingRes: Int): NotifyingProperty<R, T> {
        return NotifyingProperty(value, bindingRes)
    }


    /**
     * Hides progress before logging, so a failed operation does not leave the spinner visible.
     */
    fun Throwable.exceptionHandler() {
        hideProgress()
        Log.e("Exception", "BaseViewModel Exception", this)
    }

    /**
     * Determines whether the car request is allowed by the user or not
     */
    fun isCarRequestAllowed(userInfoEntity: UserInfoEntity): Boolean {

        // Example: with contracts [ACTIVE, CLOSED] this is true, so the request is allowed unless
        // signup is in progress.
        val hasActiveContract = userInfoEntity.contracts.any { it.status == Contract.Status.ACTIVE }
        val signupInProgress = userInfoEntity.status == CustomerStatus.PENDING || userInfoEntity.status == CustomerStatus.SIGNUP
        // all() is true on an empty list, so a customer with no contracts also counts as churned
        // here.
        val alreadyChurned = userInfoEntity.contracts.all { it.status == Contract.Status.CLOSED }
        val noContractAndCustomer = userInfoEntity.contracts.isEmpty()

        // Example: contracts [CLOSED] with status SIGNUP gives (false or true or false) and not
        // true, which is false. A customer whose contracts are neither all closed nor include an
        // active one is always refused.
        return (hasActiveContract || alreadyChurned || noContractAndCustomer) && !signupInProgress
    }

    fun showProgress() {
        isShowProgress.value = true
    }

    fun hideProgress() {
        isShowProgress.value = false
    }

    fun showErrorDialog(dialogData: DialogData) {
        _actionShowErrorDialog.value = Event(dialogData)
    }

    fun hideKeyboard() {
        _hideKeyboardEvent.value = Event(Unit)
    }

    fun showKeyboard() {
        _showKeyboardEvent.value = Event(Unit)
    }

    fun logout() {
        _actionLogout.value = Event(Unit)
    }

    fun loadMetaData(getMetadataUseCase: GetInfoUseCase) {
        // The coroutine is not tied to this ViewModel, so it keeps running after the screen is
        // cleared, and its result is ignored.
        GlobalScope.launch {
            getMetadataUseCase.doExecute(Unit)
        }
    }

    fun sendDeviceToken(createDeviceTokenUseCase: UseCase<String, Unit>) {
        // The token is fetched only when a logged-in user id is stored.
        if (AuthStorage.getCurrentUser().userId.isNotEmpty()) {
            val instanceId = FirebaseInstanceId.getInstance()
            // The listener runs on the main thread. GlobalScope.launch then moves the upload onto
            // the default dispatcher.
            instanceId.instanceId.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                if (task.isSuccessful) {
                    GlobalScope.launch {
                        // A null result or token skips the upload.
                        val fireBaseToken = task.result?.token
                        fireBaseToken?.let { createDeviceTokenUseCase.executeAsLiveData(it) }
                    }
                } else {
                    // A failure is only reported to Crashlytics; the user sees nothing.
                    task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            }
        }
    }

    /**
     * A null error falls through to the else branch and shows the generic ErrorUnknown dialog.
     */
    fun handleBaseErrors(error: Throwable?) {
        val alertData = when (error) {
            is UserExistsException -> DialogData(messageRes = R.string.OnboardingErrorUserAlreadyExists)
            is TooManySmsException -> DialogData(messageRes = R.string.ERROR_MFA_CODE_SENT_TOO_MANY)
            is MfaSmsFailException -> DialogData(messageRes = R.string.ERROR_MFA_SMS_FAIL)
            is MfaPhoneGetFailException -> DialogData(messageRes = R.string.error_phone_get_fail)
            is MfaCodeSetFailException -> DialogData(messageRes = R.string.ERROR_MFA_CODE_SET_FAIL)
            is MfaTooManyFailedLoginsException -> DialogData(messageRes = R.string.ErrorAccountLocked)
            is MfaCodeExpiredException -> DialogData(messageRes = R.string.error_wrong_mfa_code)
            is AccessTokenExpiredException, is AuthenticatorError -> {
                logout()
                // The return skips showErrorDialog, so expired-token and authenticator errors lead
                // only to the logout event.
                return
            }

            is UnknownHostException -> DialogData(messageRes = R.string.ErrorNoInternet)
            else -> {
                error?.printStackTrace()
                DialogData(messageRes = R.string.ErrorUnknown)
            }
        }
        showErrorDialog(alertData)
    }

    /**
     * The action button runs retryAction and dismisses the dialog. closeButtonListener may be
     * null.
     */
    fun showNoConnectionError(retryAction: () -> Unit, closeButtonListener: (() -> Unit)? = null) {
        showErrorDialog(
            DialogData(
                titleRes = R.string.ErrorAlertTitle,
                messageRes = R.string.ErrorNoInternet,
                actionButtonTextRes = R.string.ErrorAlertRetryButton,
                actionButtonVisible = true,
                dismissOnClick = true,
                actionButtonListener = retryAction,
                closeButtonListener = closeButtonListener
            )
        )
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }


    fun notifyChange() {
        // Field id 0 follows the data-binding rule that a change to id 0 means all properties
        // changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
