package io.talmebex.flex.domain.usecases

import app.data.offer.OfferRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.presentation.showroom.OfferResult

class LoadOfferByIdUseCase(private val offersRepository: OfferRemoteDataSource) : UseCase<String, Result2<OfferResult>>() {
    override suspend fun execute(parameters: String): Result2<OfferResult> {
        // This uses getOffer with mapOffer, while GetOfferByIdUseCase uses getOfferDetails with
        // mapDbOffer; failures keep their error.
        return when(val result = offersRepository.getOffer(parameters)) {
            is Success -> Success(OfferResult.mapOffer(result.data))
            is Failure -> Failure(result.error)
        }
    }
}
