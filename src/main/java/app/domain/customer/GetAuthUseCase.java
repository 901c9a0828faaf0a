package app.domain.customer;

import app.data.remote.api.AuthRepository;

import app.util.mapping.AppUtils;

import io.talmebex.flex.domain.UseCase;

import q.h.b;
import q.k.b.g;

/**
 * This use case returns auth state data
 */
public final class GetAuthUseCase extends UseCase {
    public final AuthRepository authRepository;

    /**
     * The input is ignored. Only the repository and the continuation come from this object, and
     * the other arguments are fixed.
     */
    @Override
    public Object execute(Object input, b continuation) {
        return AppUtils.getAuthState(this.authRepository, false, continuation, 1, null);
    }

    public GetAuthUseCase(AuthRepository authRepository) {
        if (authRepository == null) {
            g.g("authRepository");
            throw null;
        }
        this.authRepository = authRepository;
    }
}
