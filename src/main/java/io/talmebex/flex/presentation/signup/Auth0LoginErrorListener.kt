/*
 * Handles a failed Auth0 login like the create-user error path does: it saves the sign-up data and
 * hides progress, then branches on the exception type.
 */
package io.talmebex.flex.presentation.signup

import app.minodex.ui.nav.DialogData
import io.talmebex.flex.domain.exceptions.Auth0DefaultException
import io.talmebex.flex.domain.exceptions.MfaCodeNotInitializedException
import profile.details.orEmpty as toDisplayMessage
import signup.Auth0LoginUserObserver

class Auth0LoginErrorListener(
    private val observer: Auth0LoginUserObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val viewModel = observer.viewModel
        viewModel.logSignUpData()
        viewModel.hideProgress()
        // A missing MFA code sends the flow to setMfaCode, Auth0 errors show their message in a
        // dialog, and everything else goes to handleBaseErrors.
        when (throwable) {
            is MfaCodeNotInitializedException -> viewModel.setMfaCode()
            is Auth0DefaultException -> viewModel.showErrorDialog(
                DialogData(
                    messageString = toDisplayMessage(throwable.message)
                )
            )
            else -> viewModel.handleBaseErrors(throwable)
        }
    }
}
