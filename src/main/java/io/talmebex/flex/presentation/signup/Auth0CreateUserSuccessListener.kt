/*
 * When account creation succeeds, starts the Auth0 login with the entered email and password.
 */
package io.talmebex.flex.presentation.signup

import signup.Auth0CreateUserObserver

class Auth0CreateUserSuccessListener(
    private val observer: Auth0CreateUserObserver
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        observer.viewModel.auth0Login()
    }
}
