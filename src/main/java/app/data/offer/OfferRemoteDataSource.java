package app.data.offer;

import app.minodex.ui.nav.Result;

import app.offer.db.OfferDbEntity;

import io.talmebex.flex.data.remote.model.offer.Offer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each call hands its outcome to the supplied continuation as a Result; getOffers and
 * getOfferDetails yield OfferDbEntity values, while getOffer yields the remote Offer model.
 */
public interface OfferRemoteDataSource {
    Object getOffers(Continuation<? super Result<? extends List<OfferDbEntity>>> continuation);

    Object getOfferDetails(String offerId, Continuation<? super Result<OfferDbEntity>> continuation);

    Object updateOfferStatus(boolean enabled, Continuation<? super Result<Unit>> continuation);

    Object submitOffer(String offerId, String startDate, String endDate, String comment, Continuation<? super Result<Unit>> continuation);

    Object getOffer(String productId, Continuation<? super Result<Offer>> continuation);
}
