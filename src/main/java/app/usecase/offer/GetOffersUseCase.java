package app.usecase.offer;

import app.data.offer.OfferRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import q.h.b;
import q.k.b.g;

/**
 * Ignores its input, passes only the continuation to the offer source and returns that result
 * unchanged.
 */
public final class GetOffersUseCase extends UseCase {
    public final OfferRemoteDataSource offersRepository;

    @Override
    public Object execute(final Object input, final b continuation) {
        return this.offersRepository.getOffers(continuation);
    }

    /**
     * A null source ends construction with an exception.
     */
    public GetOffersUseCase(final OfferRemoteDataSource offersRepository) {
        if (offersRepository == null) {
            g.g("offersRepository");
            throw null;
        }
        this.offersRepository = offersRepository;
    }
}
