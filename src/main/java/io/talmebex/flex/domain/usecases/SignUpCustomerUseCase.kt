package io.talmebex.flex.domain.usecases

import app.domain.auth.RegistrationParams
import app.data.remote.api.AuthRepository
import app.data.remote.api.InfoRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase

class SignUpCustomerUseCase(
    private val authRepository: AuthRepository,
    private val infoRepository: InfoRepository,
) : UseCase<RegistrationParams, Result2<Unit>>() {
    override suspend fun execute(params: RegistrationParams): Result2<Unit> {
        // Username is sent only on this path; the other fields match those sent to verifyPhone.
        val response =
            authRepository.register(
                params.username,
                params.firstName,
                params.lastName,
                params.phoneNumber,
                params.selectedOfferId,
            )
        // Runs even when registration fails, because the response is not checked first. Its result
        // is dropped, so callers see only the register outcome.
        infoRepository.getInfo()
        return response
    }
}
