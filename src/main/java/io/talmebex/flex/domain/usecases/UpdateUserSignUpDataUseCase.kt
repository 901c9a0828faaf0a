/*
 * Sends the name, phone and offer fields to the repository's verifyPhone call, then fetches info.
 * The verifyPhone result is returned, and the info fetch's result is dropped.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.EmptyRegistrationParams
import app.data.remote.api.AuthRepository
import app.data.remote.api.InfoRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class UpdateUserSignUpDataUseCase(
    private val authRepository: AuthRepository,
    private val infoRepository: InfoRepository,
) : UseCase<EmptyRegistrationParams, Unit>() {
    override suspend fun doExecute(params: EmptyRegistrationParams): Result2<Unit> {
        val response =
            suspendCall<Result2<Unit>> { authRepository.verifyPhone(
                params.firstName,
                params.lastName,
                params.phoneNumber,
                params.selectedOfferId,
                it,
            ) }
        // Starts only after verifyPhone's call has returned, so info is fetched even when the
        // update failed.
        suspendCall<Result2<Unit>> { infoRepository.getInfo(it) }
        return response
    }
}
