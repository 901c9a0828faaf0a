/*
 * Adds a payment method: doExecute reads the source id from AddPaymentSourceParams and passes it
 * to PaymentRemoteDataSource.addPaymentMethod with the continuation.
 */
package app.usecase.payment;

import app.data.payment.PaymentRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentSourceUseCase extends UseCase {
    public final PaymentRemoteDataSource paymentsRepository;

    @Override
    public Object doExecute(final Object input, final Continuation continuation) {
        // Input must be AddPaymentSourceParams; the id inside may be null and is passed on as is.
        AddPaymentSourceParams params = (AddPaymentSourceParams) input;
        return this.paymentsRepository.addPaymentMethod(params.sourceId, continuation);
    }

    public AddPaymentSourceUseCase(final PaymentRemoteDataSource paymentsRepository) {
        // A null data source is rejected.
        if (paymentsRepository == null) {
            Intrinsics.checkNotNullParameter(null, "paymentsRepository");
            throw null;
        }
        this.paymentsRepository = paymentsRepository;
    }
}
