package io.talmebex.flex.domain.usecases

import app.domain.auth.BindEmailParams
import app.data.remote.api.AuthRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase

class SetMfaCodeUseCase(private val authRepository: AuthRepository) :
    UseCase<BindEmailParams, Result2<Unit>>() {

    override suspend fun execute(params: BindEmailParams): Result2<Unit> {
        // Passes the email and bind code straight through; the repository's result is returned
        // unchanged, with no extra handling.
        return authRepository.bindEmail(params.email, params.bindCode)
    }
}
