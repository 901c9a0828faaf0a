package io.talmebex.flex.domain.payment

import app.data.payment.PaymentRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.model.PaymentMethodEntity

class GetPaymentMethodUseCase(private val paymentsRepository: PaymentRemoteDataSource) :
    UseCase<Unit, Result2<PaymentMethodEntity>>() {
    /**
     * The data is converted with PaymentMethodEntity.map only on success, and failures keep the
     * data source's error unchanged.
     */
    override suspend fun execute(parameters: Unit): Result2<PaymentMethodEntity> {
        // get payment methods from dataSource
        return when(val result = paymentsRepository.getPaymentMethods()) {
            is Success -> Success(PaymentMethodEntity.map(result.data))
            is Failure -> Failure(result.error)
        }
    }

}
