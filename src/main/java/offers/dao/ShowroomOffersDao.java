/*
 * Declares the data-access contract for stored offers, where every call takes a Continuation and
 * hands its result back through it (a list of OfferDbEntity or Unit), so callers use these methods
 * as suspending functions.
 */
package offers.dao;

import java.util.List;

import app.offer.db.OfferDbEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShowroomOffersDao {

    Object getAllOffers(Continuation<? super List<OfferDbEntity>> continuation);

    Object findByOfferId(String offerId, Continuation<? super List<OfferDbEntity>> continuation);

    Object insertAll(List<OfferDbEntity> offers, Continuation<? super Unit> continuation);

    // Deletes all stored offers and inserts the given ones in one transaction
    Object replaceAll(List<OfferDbEntity> offers, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
