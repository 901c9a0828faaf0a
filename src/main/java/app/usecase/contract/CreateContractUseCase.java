/*
 * Requests a contract for an offer: CreateContractParams gathers the offer id, home flag,
 * requested delivery timeframe, optional scheduled time and optional notes, and doExecute passes
 * them in that order to ContractRequestApi.requestContract with the caller's continuation. Both
 * the params and the use case check their required references at construction, so a built instance
 * always has them.
 */
package app.usecase.contract;

import app.contract.api.ContractRequestApi;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;
import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CreateContractUseCase extends UseCase {
    public final ContractRequestApi contractRepository;

    /**
     * Immutable value holder; only offerId and requestedTimeframe are required, while
     * scheduledTime and notes may be null.
     */
    public static final class CreateContractParams {
        public final String offerId;
        public final boolean isHome;
        public final DeliveryTime requestedTimeframe;
        public final String scheduledTime;
        public final String notes;

        public CreateContractParams(final String offerId, final boolean isHome,
                                    final DeliveryTime requestedTimeframe, final String scheduledTime,
                                    final String notes) {
            // Both required references are checked before any field is assigned, so a failed
            // construction leaves no partial object.
            if (offerId == null) {
                Intrinsics.checkNotNullParameter(null, "offerId");
                throw null;
            }
            if (requestedTimeframe == null) {
                Intrinsics.checkNotNullParameter(null, "requestedTimeframe");
                throw null;
            }
            this.offerId = offerId;
            this.isHome = isHome;
            this.requestedTimeframe = requestedTimeframe;
            this.scheduledTime = scheduledTime;
            this.notes = notes;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when all five fields match, with a null scheduledTime or notes equal only to
            // null.
            return this == other || (other instanceof CreateContractParams
                    && Intrinsics.areEqual(this.offerId, ((CreateContractParams) other).offerId)
                    && this.isHome == ((CreateContractParams) other).isHome
                    && Intrinsics.areEqual(this.requestedTimeframe, ((CreateContractParams) other).requestedTimeframe)
                    && Intrinsics.areEqual(this.scheduledTime, ((CreateContractParams) other).scheduledTime)
                    && Intrinsics.areEqual(this.notes, ((CreateContractParams) other).notes));
        }

        @Override
        public int hashCode() {
            // Base-31 fold over the five fields, with isHome as 1 or 0 and a null as 0. With
            // offerId empty, isHome true, timeframe hash h and both optional strings null, the
            // result is (31 + h) * 961.
            String offerId = this.offerId;
            int result = (offerId != null ? offerId.hashCode() : 0) * 31;
            result = (result + (this.isHome ? 1 : 0)) * 31;
            DeliveryTime requestedTimeframe = this.requestedTimeframe;
            result = (result + (requestedTimeframe != null ? requestedTimeframe.hashCode() : 0)) * 31;
            String scheduledTime = this.scheduledTime;
            result = (result + (scheduledTime != null ? scheduledTime.hashCode() : 0)) * 31;
            String notes = this.notes;
            return result + (notes != null ? notes.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The home flag is printed under the label home, not isHome.
            return "CreateContractParams(offerId=" + this.offerId + ", home=" + this.isHome
                    + ", requestedTimeframe=" + this.requestedTimeframe + ", scheduledTime=" + this.scheduledTime
                    + ", notes=" + this.notes + ")";
        }
    }

    public CreateContractUseCase(final ContractRequestApi createContractRepository) {
        // A null API is rejected under the name createContractRepository.
        if (createContractRepository == null) {
            Intrinsics.checkNotNullParameter(null, "createContractRepository");
            throw null;
        }
        this.contractRepository = createContractRepository;
    }

    @Override
    public Object doExecute(final Object input, final Continuation continuation) {
        // Input must be CreateContractParams; another type fails with ClassCastException.
        CreateContractParams params = (CreateContractParams) input;
        return this.contractRepository.requestContract(
                params.offerId,
                params.isHome,
                params.requestedTimeframe,
                params.scheduledTime,
                params.notes,
                continuation
        );
    }
}
