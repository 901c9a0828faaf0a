package io.talmebex.flex.presentation.signup

import signup.SignUpCustomerObserver

class SignUpCustomerErrorListener(
    private val observer: SignUpCustomerObserver
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Every failure, whatever its type, falls back to signIn without being reported.
        observer.viewModel.signIn()
    }
}
