/*
 * Handles a failed customer sign-in: a missing user leads to customer sign-up, and any other error
 * hides progress and is reported.
 */
package io.talmebex.flex.presentation.signup

import io.talmebex.flex.domain.exceptions.UserNotExistException
import signup.SignInCustomerObserver

class SignInCustomerErrorListener(
    private val observer: SignInCustomerObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val viewModel = observer.viewModel
        when (throwable) {
            is UserNotExistException -> viewModel.signUp()
            else -> {
                viewModel.hideProgress()
                viewModel.handleBaseErrors(throwable)
            }
        }
    }
}
