/*
 * Registers a customer with the sign-up fields, then fetches info through InfoRepository. Callers
 * get the registration result, not the result of the info fetch.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.RegistrationParams
import app.data.remote.api.AuthRepository
import app.data.remote.api.InfoRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class SignUpCustomerUseCase(
    private val authRepository: AuthRepository,
    private val infoRepository: InfoRepository,
) : UseCase<RegistrationParams, Unit>() {
    override suspend fun doExecute(params: RegistrationParams): Result2<Unit> {
        val response =
            suspendCall<Result2<Unit>> { authRepository.register(
                params.username,
                params.firstName,
                params.lastName,
                params.phoneNumber,
                params.selectedOfferId,
                it,
            ) }
        // Runs whether registration succeeded or failed. Its Result2 is discarded, so a failed
        // info fetch never changes what the caller receives.
        suspendCall<Result2<Unit>> { infoRepository.getInfo(it) }
        return response
    }
}
