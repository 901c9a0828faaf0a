/*
 * Decides whether the splash may continue, based on the result of the app version use case. An
 * up-to-date app goes straight to loadBaseData. A recent dismissal of the update warning also goes
 * there, but an older one shows a dialog. A version that needs updating shows a dialog whose
 * buttons only emit navigation. loadBaseData optionally refreshes the profile, logging out on auth
 * errors, and then fetches metadata; it ends by emitting baseData on every path, which the
 * activity uses to route.
 */
package io.talmebex.flex.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.storage.AuthStorage
import app.domain.auth.GetInfoUseCase
import app.domain.customer.GetAuthUseCase
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Failure
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.data.remote.model.enums.AppVersion
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.exceptions.AccessTokenExpiredException
import io.talmebex.flex.domain.exceptions.AuthenticatorError
import profile.details.foldResult
import profile.details.toDays
import kotlinx.coroutines.launch
import unnamed.SplashWarningLambda

class SplashScreenViewModel(
    private val getMetadataUseCase: GetInfoUseCase,
    private val profileInfoToLocalUseCase: GetAuthUseCase,
    val checkAppVersionUseCase: UseCase<Int, AppVersion>,
) : BaseViewModel() {

    /**
     * Written only by loadBaseData, which emits on each of its paths, so the splash always gets a
     * routing signal after loading.
     */
    private val baseDataState = MutableLiveData<Event<Unit>>()
    val baseData: LiveData<Event<Unit>>
        get() = baseDataState

    /**
     * Each emission asks the activity to finish and open the store listing.
     */
    val navigationState = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>>
        get() = navigationState

    fun checkAppVersion() {
        viewModelScope.launch {
            // The fixed argument 532 is handed to the version use case unchanged; any failure is
            // treated below as a connection error.
            val result = checkAppVersionUseCase.doExecute(532)
            result.foldResult(
                success = { response: AppVersion ->
                    when (response) {
                        AppVersion.Updated -> {
                            loadBaseData()
                        }
                        AppVersion.UpdateWarning -> {
                            // Uses the stored dismissal time, or 0L if none is stored, so a user
                            // who never dismissed the dialog gets the full elapsed epoch time.
                            val lastShown: Long =
                                AuthStorage.sharedPreferences.getLong(
                                    "key_warning_dialog_dismissed_time", 0L
                                )

                            val daysSinceLastShown = (System.currentTimeMillis() - lastShown).toDays()
                            // For example, a dismissal stored 2 days ago stays under the threshold
                            // and loads base data, while 3 or more days shows the warning again.
                            if (daysSinceLastShown >= 3) {
                                // The action button goes to the store, while the close button
                                // delegates to SplashWarningLambda built with this view model.
                                showErrorDialog(
                                    DialogData(
                                        titleRes = R.string.UpdateVersionAlertTitle,
                                        messageRes = R.string.UpdateVersionAlertDeprecatedMessage,
                                        actionButtonTextRes = R.string.UpdateVersionAlertAppStoreButtonTitle,
                                        actionButtonListener = {
                                            navigationState.value = Event(Unit)
                                        },
                                        actionButtonVisible = true,
                                        closeButtonListener = SplashWarningLambda(1, this@SplashScreenViewModel))
                                )
                            } else {
                                // Ya se mostró recientemente, seguir flujo normal sin mostrar alerta
                                loadBaseData()
                            }
                        }
                        // Both buttons emit navigation and neither calls loadBaseData, so an
                        // obsolete app cannot reach the rest of the app from here.
                        AppVersion.RequiresUpdating -> {
                            showErrorDialog(
                                DialogData(
                                    titleRes = R.string.UpdateVersionAlertTitle,
                                    messageRes = R.string.UpdateVersionAlertObsoleteMessage,
                                    actionButtonTextRes = R.string.UpdateVersionAlertAppStoreButtonTitle,
                                    actionButtonListener = {
                                        navigationState.value = Event(Unit)
                                    },
                                    actionButtonVisible = true,
                                    closeButtonListener = {
                                        navigationState.value = Event(Unit)
                                    })
                            )
                        }
                    }
                },
                failure = {
                    showNoConnectionError(
                        {
                            // Both dialog actions re-run the whole version check, so retries can
                            // loop until a result arrives.
                            checkAppVersion()
                        }, {
                            checkAppVersion()
                        })
                }
            )
        }
    }

    private fun loadBaseData() {
        // Without a stored user id, no network calls are made and baseData is emitted at once.
        if (AuthStorage.getCurrentUser().userId.isNotEmpty()) viewModelScope.launch {
            val profileRepoResult = profileInfoToLocalUseCase.doExecute(Unit)
            // Only expired-token or authenticator failures trigger logout; other profile failures
            // are ignored, and metadata is fetched either way.
            if (profileRepoResult is Failure &&
                (profileRepoResult.error is AccessTokenExpiredException || profileRepoResult.error is AuthenticatorError)
            ) {
                logout()
            }
            // Success and failure both emit the same event, so a failed metadata call never blocks
            // the splash.
            getMetadataUseCase.doExecute(Unit).foldResult(
                success = {
                    baseDataState.value = Event(Unit)
                },

                failure = {
                    baseDataState.value = Event(Unit)
                },
            )

        } else {
            baseDataState.value = Event(Unit)
        }
    }

    /**
     * Gives code outside the class a static entry to the private loadBaseData for a given view
     * model instance.
     */
    companion object {
        /** The warning dialog's close action: loads base data once the dismissal time is stored. */
        @JvmStatic
        fun loadBaseDataIfLoggedIn(viewModel: SplashScreenViewModel) = viewModel.loadBaseData()
    }
}
