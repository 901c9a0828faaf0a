/*
 * Passes the params' email and password to the repository's bindEmail call, turned into a suspend
 * call by suspendCall, and returns that Result2 unchanged.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.BindEmailParams
import app.data.remote.api.AuthRepository
import app.minodex.ui.nav.Result2
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class SetMfaCodeUseCase(private val authRepository: AuthRepository) :
    UseCase<BindEmailParams, Unit>() {

    override suspend fun doExecute(params: BindEmailParams): Result2<Unit> {
        return suspendCall { authRepository.bindEmail(params.email, params.password, it) }
    }
}
