package app.data.offer;

import app.minodex.ui.nav.Result2;

import app.offer.db.OfferDbEntity;

import io.talmebex.flex.data.remote.model.offer.Offer;

import java.util.List;

import q.d_2;
import q.h.Continuation;

/**
 * Each call hands its outcome to the supplied continuation as a Result2; getOffers and
 * getOfferDetails yield OfferDbEntity values, while getOffer yields the remote Offer model.
 */
public interface OfferRemoteDataSource {
    Object getOffers(Continuation<? super Result2<? extends List<OfferDbEntity>>> continuation);

    Object getOfferDetails(String offerId, Continuation<? super Result2<OfferDbEntity>> continuation);

    Object updateOfferStatus(boolean enabled, Continuation<? super Result2<d_2>> continuation);

    Object submitOffer(String offerId, String startDate, String endDate, String comment, Continuation<? super Result2<d_2>> continuation);

    Object getOffer(String productId, Continuation<? super Result2<Offer>> continuation);
}
