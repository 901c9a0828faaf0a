/*
 * Reads the available payment methods from the remote payment source and builds one
 * PaymentMethodEntity from the list through PaymentMethodEntity.map; failures pass through with
 * their error.
 */
package io.talmebex.flex.domain.payment

import app.data.payment.PaymentRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall
import io.talmebex.flex.domain.model.PaymentMethodEntity
import io.talmebex.flex.data.remote.model.PaymentMethod

class GetPaymentMethodUseCase(private val paymentsRepository: PaymentRemoteDataSource) :
    UseCase<Unit, PaymentMethodEntity>() {
    /**
     * The Unit parameter only satisfies the UseCase signature, and how an empty list maps is left
     * to PaymentMethodEntity.map.
     */
    override suspend fun doExecute(parameters: Unit): Result2<PaymentMethodEntity> {
        // get payment methods from dataSource
        return when(val result = suspendCall<Result2<out List<PaymentMethod>>> { paymentsRepository.getPaymentMethods(it) }) {
            is Success -> Success(PaymentMethodEntity.map(result.data))
            is Failure -> Failure(result.error)
        }
    }

}
