/*
 * When setting the MFA code fails, hides progress and hands the error to the view model's base
 * error handling.
 */
package io.talmebex.flex.presentation.signup

import signup.SetMfaCodeObserver

class SetMfaCodeErrorListener(
    private val observer: SetMfaCodeObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.handleBaseErrors(throwable)
    }
}
