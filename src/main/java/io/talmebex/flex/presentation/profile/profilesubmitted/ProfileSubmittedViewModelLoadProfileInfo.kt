/*
 * Runs the profile use case and hides progress on either outcome. It then calls onSuccess for
 * Success, or prints and passes the error to handleBaseErrors for Failure.
 */
package io.talmebex.flex.presentation.profile.profilesubmitted

import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import profile.viewmodel.ProfileInfoViewModel2

suspend fun ProfileInfoViewModel2.loadProfileInfo(
    onSuccess: () -> Unit,
) {
    when (val answer = profileInfoToLocalUseCase.doExecute(Unit)) {
        is Success -> {
            hideProgress()
            onSuccess()
        }
        is Failure -> {
            hideProgress()
            answer.error?.printStackTrace()
            handleBaseErrors(answer.error)
        }
    }
}
