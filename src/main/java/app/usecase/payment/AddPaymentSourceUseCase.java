package app.usecase.payment;

import app.data.payment.PaymentRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import q.h.b;
import q.k.b.g;

/**
 * The input must be an AddPaymentSourceParams. Its sourceId is handed to the payment source as is,
 * and the result is returned unchanged.
 */
public final class AddPaymentSourceUseCase extends UseCase {
    public final PaymentRemoteDataSource paymentsRepository;

    @Override
    public Object execute(final Object input, final b continuation) {
        AddPaymentSourceParams params = (AddPaymentSourceParams) input;
        return this.paymentsRepository.deletePaymentMethod(params.sourceId, continuation);
    }

    /**
     * A null source ends construction with an exception.
     */
    public AddPaymentSourceUseCase(final PaymentRemoteDataSource paymentsRepository) {
        if (paymentsRepository == null) {
            g.g("paymentsRepository");
            throw null;
        }
        this.paymentsRepository = paymentsRepository;
    }
}
