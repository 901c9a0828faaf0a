/*
 * Loads the customer's payment infos from the remote payment source, needing no input, and returns
 * the list as it arrives; failures keep their error.
 */
package io.talmebex.flex.domain.payment

import app.data.payment.PaymentRemoteDataSource
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall

class GetCustomerInvoicesUseCase(private val paymentsRepository: PaymentRemoteDataSource) :
    UseCase<Unit, List<PaymentInfoBean>>() {

    override suspend fun doExecute(parameters: Unit): Result2<List<PaymentInfoBean>> {
        // Success and Failure are rebuilt so the out-projected result fits the declared
        // Result2<List<PaymentInfoBean>> type.
        return when (val listOfResult = suspendCall<Result2<out List<PaymentInfoBean>>> { paymentsRepository.getPaymentInfos(it) }) {
            is Success -> Success(listOfResult.data)
            is Failure -> Failure(listOfResult.error)
        }
    }

}
