package io.talmebex.flex.domain.usecases

import app.domain.auth.RegisterParams
import app.data.remote.api.AuthRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase

class Auth0CreateUserUseCase(private val authRepository: AuthRepository) :
    UseCase<RegisterParams, Result2<Unit>>() {
    /**
     * Registration is sent through authRepository.updateProfile with four fields from the params,
     * and its result is returned unchanged.
     */
    override suspend fun execute(parameters: RegisterParams): Result2<Unit> {
        return authRepository.updateProfile(
            parameters.username,
            parameters.email,
            parameters.password,
            parameters.phoneNumber
        )
    }
}
