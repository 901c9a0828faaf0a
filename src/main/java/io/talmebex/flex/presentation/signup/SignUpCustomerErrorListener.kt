package io.talmebex.flex.presentation.signup

import signup.SignUpCustomerObserver

class SignUpCustomerErrorListener(
    private val observer: SignUpCustomerObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A failure is reported. Falling back to signIn would meet UserNotExist again, whose
        // listener signs up again, without end.
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.handleBaseErrors(throwable)
    }
}
