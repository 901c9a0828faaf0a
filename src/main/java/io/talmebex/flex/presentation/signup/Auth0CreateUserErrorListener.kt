/*
 * Routes a failed account-creation result to the next sign-up step through the observer's
 * viewModel, after saving the entered data and hiding progress.
 */
package io.talmebex.flex.presentation.signup

import app.minodex.ui.nav.DialogData
import io.talmebex.flex.domain.exceptions.Auth0DefaultException
import io.talmebex.flex.domain.exceptions.InvalidPasswordException
import io.talmebex.flex.domain.exceptions.UnauthorizedException
import io.talmebex.flex.domain.exceptions.UserExistsException
import signup.Auth0CreateUserObserver

class Auth0CreateUserErrorListener(
    private val observer: Auth0CreateUserObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val viewModel = observer.viewModel
        viewModel.logSignUpData()
        viewModel.hideProgress()
        // Only the first matching branch runs: an existing user is logged in with the same email
        // and password, and an unauthorized error leads to MFA setup.
        when (throwable) {
            is UnauthorizedException -> viewModel.setMfaCode()
            is InvalidPasswordException -> viewModel.showErrorDialog(
                DialogData(
                    messageString = (throwable as Throwable).message.orEmpty()
                )
            )
            is Auth0DefaultException -> viewModel.showErrorDialog(
                DialogData(
                    messageString = throwable.description
                )
            )
            is UserExistsException -> viewModel.auth0Login()
            else -> viewModel.handleBaseErrors(throwable)
        }
    }
}
