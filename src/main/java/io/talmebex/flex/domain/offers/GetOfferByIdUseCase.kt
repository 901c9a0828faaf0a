/*
 * Fetches one offer's details by id from the remote offer source and maps the returned record into
 * an OfferResult, passing any failure on with its error unchanged.
 */
package io.talmebex.flex.domain.offers

import app.data.offer.OfferRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall
import app.offer.db.OfferDbEntity
import io.talmebex.flex.presentation.showroom.OfferResult

class GetOfferByIdUseCase(private val offersRepository: OfferRemoteDataSource) :
    UseCase<String, OfferResult>() {

    override suspend fun doExecute(parameters: String): Result2<OfferResult> {
        // The id is passed through unchecked, and the callback comes from suspendCall as the last
        // argument.
        return when(val offerResult = suspendCall<Result2<OfferDbEntity>> { offersRepository.getOfferDetails(parameters, it) }) {
            is Success -> Success(OfferResult.mapDbOffer(offerResult.data))
            is Failure -> Failure(offerResult.error)
        }
    }
}
