/*
 * Logs a user in through the auth repository, returning its Result2 as is with no mapping.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.LoginParams
import app.data.remote.api.AuthRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class Auth0LoginUserUseCase(private val authRepository: AuthRepository) : UseCase<LoginParams, Unit>() {
    override suspend fun doExecute(parameters: LoginParams): Result2<Unit> {
        // The user code is sent alongside the username or email and the password.
        return suspendCall { authRepository.login(
            parameters.usernameOrEmail,
            parameters.password,
            parameters.userCode,
            it
        ) }
    }

}
