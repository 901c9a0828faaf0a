/*
 * Use case that asks LanroLixRepository for its status and passes the repository's Result<Unit>
 * back to the caller.
 */
package app.domain.auth;

import app.data.remote.api.LanroLixRepository;

import io.talmebex.flex.domain.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetLanroLixUseCase extends UseCase {
    public final LanroLixRepository lanroLixRepository;

    public GetLanroLixUseCase(LanroLixRepository lanroLixRepository) {
        if (lanroLixRepository != null) {
            this.lanroLixRepository = lanroLixRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "lanroLixRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // Params carry no data: the cast to Unit rejects other types with ClassCastException, and
        // the value is then ignored.
        Unit unit = (Unit) params;
        return this.lanroLixRepository.getLanroLixStatus(continuation);
    }
}
