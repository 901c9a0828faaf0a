/*
 * Registers a person's interest in an offer: RegisterInterestParams bundles an offer id with first
 * name, last name and email, and doExecute passes the four values in that order to
 * OfferRemoteDataSource.submitOffer along with the continuation. The data source is fixed at
 * construction and must be non-null.
 */
package app.usecase.offer;

import app.data.offer.OfferRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterInterestUseCase extends UseCase {
    public final OfferRemoteDataSource offersRepository;

    /**
     * Immutable value holder; equality, hash code and text form use all four fields.
     */
    public static final class RegisterInterestParams {
        public final String offerId;
        public final String firstName;
        public final String lastName;
        public final String email;

        public RegisterInterestParams(final String offerId, final String firstName, final String
                lastName, final String email) {
            // Names and email must be non-null, each checked before any field is set, while
            // offerId is not checked and may be null.
            if (firstName == null) {
                Intrinsics.checkNotNullParameter(null, "firstName");
                throw null;
            }
            if (lastName == null) {
                Intrinsics.checkNotNullParameter(null, "lastName");
                throw null;
            }
            if (email == null) {
                Intrinsics.checkNotNullParameter(null, "email");
                throw null;
            }
            this.offerId = offerId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
        }

        @Override
        public boolean equals(Object other) {
            // Null offerIds compare equal to each other.
            return this == other || (other instanceof RegisterInterestParams
                    && Intrinsics.areEqual(this.offerId, ((RegisterInterestParams) other).offerId)
                    && Intrinsics.areEqual(this.firstName, ((RegisterInterestParams) other).firstName)
                    && Intrinsics.areEqual(this.lastName, ((RegisterInterestParams) other).lastName)
                    && Intrinsics.areEqual(this.email, ((RegisterInterestParams) other).email));
        }

        @Override
        public int hashCode() {
            // Folds the four string hashes in base 31 with null as 0, wrapping on int overflow;
            // with offerId null and the other three empty strings the result is 0.
            String offerId = this.offerId;
            int result = (offerId != null ? offerId.hashCode() : 0) * 31;
            String firstName = this.firstName;
            result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
            String lastName = this.lastName;
            result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
            String email = this.email;
            return result + (email != null ? email.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RegisterInterestParams(offerId=" + this.offerId + ", firstName=" + this.firstName
                    + ", lastName=" + this.lastName + ", email=" + this.email + ")";
        }
    }

    public RegisterInterestUseCase(final OfferRemoteDataSource offersRepository) {
        // A null data source is rejected under the name offersRepository.
        if (offersRepository == null) {
            Intrinsics.checkNotNullParameter(null, "offersRepository");
            throw null;
        }
        this.offersRepository = offersRepository;
    }

    @Override
    public Object doExecute(final Object input, final Continuation $completion) {
        // Input must be RegisterInterestParams; another type fails with ClassCastException.
        RegisterInterestParams params = (RegisterInterestParams) input;
        // A null offerId is passed through to submitOffer unchanged.
        return this.offersRepository.submitOffer(
                params.offerId,
                params.firstName,
                params.lastName,
                params.email,
                $completion
        );
    }
}
