/*
 * Use case that triggers InfoRepository.getInfo and returns its suspend result, which carries only
 * success or failure.
 */
package app.domain.auth;

import app.data.remote.api.InfoRepository;

import io.talmebex.flex.domain.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetInfoUseCase extends UseCase {
    public final InfoRepository infoRepository;

    public GetInfoUseCase(InfoRepository infoRepository) {
        if (infoRepository != null) {
            this.infoRepository = infoRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "infoRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // The cast only checks that the caller passed Unit; the value itself is not used, and any
        // other params type fails with ClassCastException.
        Unit unit = (Unit) params;
        return this.infoRepository.getInfo(continuation);
    }
}
