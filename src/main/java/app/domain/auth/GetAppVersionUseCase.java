/*
 * Use case that fetches the AppVersion for a numeric version code through
 * InfoRepository.getAppVersion.
 */
package app.domain.auth;

import app.data.remote.api.InfoRepository;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetAppVersionUseCase extends UseCase {
    public final InfoRepository infoRepository;

    public GetAppVersionUseCase(InfoRepository infoRepository) {
        if (infoRepository != null) {
            this.infoRepository = infoRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "infoRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // Params are read as any Number and narrowed with intValue, so an Integer 42 passes as 42
        // while a Long or Double is cut to an int; a non-Number fails with ClassCastException.
        return this.infoRepository.getAppVersion(((Number) params).intValue(), continuation);
    }
}
