/*
 * Sends a user's registration details to the auth repository as a profile update and returns the
 * repository's Result2 unchanged.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.RegisterParams
import app.data.remote.api.AuthRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class Auth0CreateUserUseCase(private val authRepository: AuthRepository) :
    UseCase<RegisterParams, Unit>() {
    override suspend fun doExecute(parameters: RegisterParams): Result2<Unit> {
        // Fields go in the order username, email, password, phone number, with the suspendCall
        // callback last.
        return suspendCall { authRepository.updateProfile(
            parameters.username,
            parameters.email,
            parameters.password,
            parameters.phoneNumber,
            it
        ) }
    }
}
