package app.usecase.payment;

import app.data.payment.PaymentRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import q.h.b;
import q.k.b.g;

/**
 * Takes no params. The input is ignored, and only the continuation reaches the payment source.
 */
public final class GetPaymentSourcesUseCase extends UseCase {
    public final PaymentRemoteDataSource paymentsRepository;

    @Override
    public Object execute(final Object input, final b continuation) {
        return this.paymentsRepository.getCardToken(continuation);
    }

    public GetPaymentSourcesUseCase(final PaymentRemoteDataSource paymentsRepository) {
        if (paymentsRepository == null) {
            g.g("paymentsRepository");
            throw null;
        }
        this.paymentsRepository = paymentsRepository;
    }
}
