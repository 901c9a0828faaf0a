/*
 * Fetches a card token from PaymentRemoteDataSource; the use case is typed with Unit as its input
 * and String as its second type argument, and needs a non-null data source.
 */
package app.usecase.payment;

import app.data.payment.PaymentRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentSourcesUseCase extends UseCase<Unit, String> {
    public final PaymentRemoteDataSource paymentsRepository;

    @Override
    public Object doExecute(final Unit input, final Continuation continuation) {
        // The Unit input carries nothing and is ignored.
        return this.paymentsRepository.getCardToken(continuation);
    }

    public GetPaymentSourcesUseCase(final PaymentRemoteDataSource paymentsRepository) {
        if (paymentsRepository == null) {
            Intrinsics.checkNotNullParameter(null, "paymentsRepository");
            throw null;
        }
        this.paymentsRepository = paymentsRepository;
    }
}
