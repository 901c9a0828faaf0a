package io.talmebex.flex.domain.usecases

import app.data.remote.api.AuthRepository
import app.data.remote.api.InfoRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class SignInCustomerUseCase(
    private val authRepository: AuthRepository,
    private val infoRepository: InfoRepository,
) : UseCase<Unit, Unit>() {
    override suspend fun doExecute(params: Unit): Result2<Unit> {
        // Signs in without completing a pending sign-up. Its result is what the caller gets back.
        val response = suspendCall<Result2<Unit>> { authRepository.signInCustomer(false, it) }
        // Runs whatever signInCustomer returned, and its own result is not used.
        suspendCall<Result2<Unit>> { infoRepository.getInfo(it) }
        return response
    }
}
