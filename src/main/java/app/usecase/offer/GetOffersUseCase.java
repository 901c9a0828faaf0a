/*
 * Fetches offers from the stored OfferRemoteDataSource; the use case takes no real input and
 * requires a non-null data source.
 */
package app.usecase.offer;

import app.data.offer.OfferRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetOffersUseCase extends UseCase {
    public final OfferRemoteDataSource offersRepository;

    @Override
    public Object doExecute(final Object input, final Continuation continuation) {
        // The input is ignored; only the continuation is passed, and the return value of getOffers
        // is returned as is.
        return this.offersRepository.getOffers(continuation);
    }

    public GetOffersUseCase(final OfferRemoteDataSource offersRepository) {
        if (offersRepository == null) {
            Intrinsics.checkNotNullParameter(null, "offersRepository");
            throw null;
        }
        this.offersRepository = offersRepository;
    }
}
