/*
 * After a successful Auth0 login, saves the sign-up data, hides progress and starts the customer
 * sign-in step.
 */
package io.talmebex.flex.presentation.signup

import signup.Auth0LoginUserObserver

class Auth0LoginSuccessListener(
    private val observer: Auth0LoginUserObserver
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = observer.viewModel
        viewModel.logSignUpData()
        viewModel.hideProgress()
        viewModel.signIn()
    }
}
