/*
 * Loads one offer by id from the remote offer source and maps it into an OfferResult; failures
 * keep their error.
 */
package io.talmebex.flex.domain.usecases

import app.data.offer.OfferRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall
import io.talmebex.flex.data.remote.model.offer.Offer
import io.talmebex.flex.presentation.showroom.OfferResult

class LoadOfferByIdUseCase(private val offersRepository: OfferRemoteDataSource) : UseCase<String, OfferResult>() {
    override suspend fun doExecute(parameters: String): Result2<OfferResult> {
        // Uses getOffer and mapOffer, so the result comes from the Offer model, not the stored
        // record used by GetOfferByIdUseCase.
        return when(val result = suspendCall<Result2<Offer>> { offersRepository.getOffer(parameters, it) }) {
            is Success -> Success(OfferResult.mapOffer(result.data))
            is Failure -> Failure(result.error)
        }
    }
}
