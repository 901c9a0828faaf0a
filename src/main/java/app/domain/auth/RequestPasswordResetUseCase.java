/*
 * Use case that asks AuthRepository to start a password reset for an email address and returns its
 * Result<Unit> unchanged.
 */
package app.domain.auth;

import app.data.remote.api.AuthRepository;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPasswordResetUseCase extends UseCase {
    public final AuthRepository authRepository;

    public RequestPasswordResetUseCase(AuthRepository authRepository) {
        if (authRepository != null) {
            this.authRepository = authRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "authRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // The params object must be the email String; another type fails with ClassCastException
        // before any request is made.
        return this.authRepository.requestPasswordReset((String) params, continuation);
    }
}
