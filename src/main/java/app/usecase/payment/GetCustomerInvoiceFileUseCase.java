/*
 * Fetches a customer invoice file: GetCustomerInvoiceFileParams wraps a required invoice id, and
 * doExecute passes that id to PaymentRemoteDataSource.downloadReceipt with the continuation,
 * returning its result unchanged.
 */
package app.usecase.payment;

import app.data.payment.PaymentRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetCustomerInvoiceFileUseCase extends UseCase {
    public final PaymentRemoteDataSource paymentsRepository;

    /**
     * Immutable wrapper around one invoice id; equality and hash code use only that id.
     */
    public static final class GetCustomerInvoiceFileParams {
        public final String invoiceId;

        public GetCustomerInvoiceFileParams(final String id) {
            // The constructor parameter is named id, so a null is reported under that name;
            // toString also labels the value id.
            if (id == null) {
                Intrinsics.checkNotNullParameter(null, "id");
                throw null;
            }
            this.invoiceId = id;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof GetCustomerInvoiceFileParams
                    && Intrinsics.areEqual(this.invoiceId, ((GetCustomerInvoiceFileParams) other).invoiceId));
        }

        @Override
        public int hashCode() {
            String invoiceId = this.invoiceId;
            return invoiceId != null ? invoiceId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GetCustomerInvoiceFileParams(id=" + this.invoiceId + ")";
        }
    }

    public GetCustomerInvoiceFileUseCase(final PaymentRemoteDataSource paymentsRepository) {
        // A null data source is rejected under the name paymentsRepository.
        if (paymentsRepository == null) {
            Intrinsics.checkNotNullParameter(null, "paymentsRepository");
            throw null;
        }
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    public Object doExecute(final Object input, final Continuation continuation) {
        // Input must be GetCustomerInvoiceFileParams; another type fails with ClassCastException.
        GetCustomerInvoiceFileParams params = (GetCustomerInvoiceFileParams) input;
        return this.paymentsRepository.downloadReceipt(params.invoiceId, continuation);
    }
}
