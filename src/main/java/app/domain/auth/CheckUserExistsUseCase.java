/*
 * Use case that forwards a username to AuthRepository.checkUserExists and hands back the
 * repository's suspend result unchanged.
 */
package app.domain.auth;

import app.data.remote.api.AuthRepository;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CheckUserExistsUseCase extends UseCase {
    public final AuthRepository authRepository;

    public CheckUserExistsUseCase(AuthRepository authRepository) {
        if (authRepository != null) {
            this.authRepository = authRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "authRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // The params object must be the username String; any other type fails here with a
        // ClassCastException before the repository is called.
        return this.authRepository.checkUserExists((String) params, continuation);
    }
}
