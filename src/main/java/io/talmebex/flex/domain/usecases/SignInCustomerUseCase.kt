package io.talmebex.flex.domain.usecases

import app.data.remote.api.AuthRepository
import app.data.remote.api.InfoRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase

class SignInCustomerUseCase(
    private val authRepository: AuthRepository,
    private val infoRepository: InfoRepository,
) : UseCase<Unit, Result2<Unit>>() {
    override suspend fun execute(params: Unit): Result2<Unit> {
        // Remember-me is always turned off here. Its result is what the caller gets back.
        val response = authRepository.setRememberMe(false)
        // Runs whatever setRememberMe returned, and its own result is not used.
        infoRepository.getInfo()
        return response
    }
}
