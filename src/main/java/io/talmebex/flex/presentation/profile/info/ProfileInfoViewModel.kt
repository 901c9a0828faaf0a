/*
 * Holds the profile screen's user data as LiveData that is always read from AuthStorage. It runs
 * the auth and photo upload use cases in viewModelScope. On success, both calls re-read the stored
 * user through refreshUserInfo. Failures print the stack trace and go to handleBaseErrors.
 */
package io.talmebex.flex.presentation.profile.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.storage.AuthStorage
import app.domain.customer.GetAuthUseCase
import app.domain.customer.profile.UploadProfilePhotoUseCase
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.model.UserInfoEntity
import kotlinx.coroutines.launch
import profile.details.track as trackEvent
import java.io.File

class ProfileInfoViewModel(
    val loadProfileInfoUseCase: GetAuthUseCase,
    val updateProfilePhotoUseCase: UploadProfilePhotoUseCase,
    private val analyticHelper: AnalyticsTracker
) :
    BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoEntity>()
    val appVersion = MutableLiveData<String>("v1.2.0 (532)")

    fun loadProfileInfo() {
        viewModelScope.launch {
            // The success result is not read. userInfo is filled from AuthStorage.getCurrentUser()
            // instead.
            when(val result = loadProfileInfoUseCase.doExecute(Unit)){
                is Success -> {
                    refreshUserInfo()
                }
                is Failure -> {
                    result.error?.printStackTrace()
                    handleBaseErrors(result.error)
                }
            }
        }
    }

    fun refreshUserInfo() {
        // This sets value directly, so callers must be on the main thread. That holds for the
        // fragment's calls and for viewModelScope coroutines, which run on the main dispatcher.
        userInfo.value = AuthStorage.getCurrentUser()
    }

    fun sendNewProfilePicture(file: File) {
        viewModelScope.launch {
            // The progress indicator is hidden in both result branches, so it is cleared whether
            // the upload succeeds or fails.
            showProgress()
            when(val result = updateProfilePhotoUseCase.doExecute(file)){
                is Success ->{
                    // The event is tracked only after a successful upload, before the user is
                    // re-read from storage.
                    analyticHelper.trackEvent("Updated Selfie")
                    hideProgress()
                    refreshUserInfo()
                }
                is Failure -> {
                    hideProgress()
                    result.error?.printStackTrace()
                    handleBaseErrors(result.error)
                }
            }
        }

    }
}
