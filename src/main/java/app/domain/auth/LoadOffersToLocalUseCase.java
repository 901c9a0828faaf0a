/*
 * Use case that has OfferRemoteDataSource refresh offer status, passing along one flag taken from
 * its nested params class. The params class is a small value type: its equality, hash and string
 * form depend only on whether gallery images should be preloaded. Its no-argument form turns
 * preloading on.
 */
package app.domain.auth;

import app.data.offer.OfferRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LoadOffersToLocalUseCase extends UseCase {
    public final OfferRemoteDataSource offersRepository;

    public static final class LoadOffersToLocalParams {
        public final boolean isNeedPreloadGalleryImgs;

        /**
         * Preloading gallery images is the default when no flag is given.
         */
        public LoadOffersToLocalParams() {
            this.isNeedPreloadGalleryImgs = true;
        }

        public LoadOffersToLocalParams(boolean isNeedPreloadGalleryImgs) {
            this.isNeedPreloadGalleryImgs = isNeedPreloadGalleryImgs;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof LoadOffersToLocalParams) && this.isNeedPreloadGalleryImgs == ((LoadOffersToLocalParams) other).isNeedPreloadGalleryImgs;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false, so equal params always give equal hashes.
            boolean needPreload = this.isNeedPreloadGalleryImgs;
            if (needPreload) {
                return 1;
            }
            return needPreload ? 1 : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("LoadOffersToLocalParams(isNeedPreloadGalleryImgs=");
            builder.append(this.isNeedPreloadGalleryImgs);
            builder.append(")");
            return builder.toString();
        }
    }

    public LoadOffersToLocalUseCase(OfferRemoteDataSource offersRepository) {
        if (offersRepository != null) {
            this.offersRepository = offersRepository;
        } else {
            Intrinsics.checkNotNullParameter(null, "offersRepository");
            throw null;
        }
    }

    @Override
    public Object doExecute(Object params, Continuation continuation) {
        // Params must be a LoadOffersToLocalParams; only its isNeedPreloadGalleryImgs flag reaches
        // the data source.
        return this.offersRepository.updateOfferStatus(((LoadOffersToLocalParams) params).isNeedPreloadGalleryImgs, continuation);
    }
}
