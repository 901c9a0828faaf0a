/*
 * Once the customer record is created, hides progress and moves on to customer sign-in.
 */
package io.talmebex.flex.presentation.signup

import signup.SignUpCustomerObserver

class SignUpCustomerSuccessListener(
    private val observer: SignUpCustomerObserver
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.signIn()
    }
}
