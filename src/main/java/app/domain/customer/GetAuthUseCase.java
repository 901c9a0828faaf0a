/*
 * Executing runs a customer sign-in through the stored AuthRepository, ignoring the use case
 * input.
 */
package app.domain.customer;

import app.data.remote.api.AuthRepository;

import app.util.mapping.AppUtils;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * This use case returns auth state data
 */
public final class GetAuthUseCase extends UseCase {
    public final AuthRepository authRepository;

    @Override
    public Object doExecute(Object input, Continuation continuation) {
        // The input is unused; the literal true and the caller's continuation go straight to
        // signInCustomer, and its return value is passed back unchanged.
        return this.authRepository.signInCustomer(true, continuation);
    }

    public GetAuthUseCase(AuthRepository authRepository) {
        if (authRepository == null) {
            Intrinsics.checkNotNullParameter(null, "authRepository");
            throw null;
        }
        this.authRepository = authRepository;
    }
}
