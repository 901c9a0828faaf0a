/*
 * Saves a delivery address: UpdateProfileAddressParams collects the home flag and six address
 * strings, and doExecute forwards all seven values, in constructor order, to the data source's
 * saveDeliveryDetails together with the continuation. The params constructor enforces which
 * strings may be null; the use case constructor requires a non-null data source.
 */
package app.domain.customer.profile;

import app.data.delivery.DeliveryRemoteDataSource;

import io.talmebex.flex.domain.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileAddressUseCase extends UseCase {
    public final DeliveryRemoteDataSource profileRepository;

    /**
     * Value holder for one address; its fields are not final, so equals and hashCode reflect the
     * current values, and an instance changed after being placed in a hash-based collection will
     * no longer be found by the same key.
     */
    public static final class UpdateProfileAddressParams {
        public boolean isHome;
        public String addressLine1;
        public String addressLine2;
        public String addressCity;
        public String state;
        /**
         * The only string the constructor lets be null; equals, hashCode and toString handle null
         * for every string.
         */
        public String country;
        public String postcode;

        @Override
        public boolean equals(final Object other) {
            // Equal only when the home flag and all six strings match, nulls comparing equal to
            // each other.
            return this == other || other instanceof UpdateProfileAddressParams && this.isHome == ((UpdateProfileAddressParams) other).isHome && Intrinsics.areEqual(this.addressLine1, ((UpdateProfileAddressParams) other).addressLine1) && Intrinsics.areEqual(this.addressLine2, ((UpdateProfileAddressParams) other).addressLine2) && Intrinsics.areEqual(this.addressCity, ((UpdateProfileAddressParams) other).addressCity) && Intrinsics.areEqual(this.state, ((UpdateProfileAddressParams) other).state) && Intrinsics.areEqual(this.country, ((UpdateProfileAddressParams) other).country) && Intrinsics.areEqual(this.postcode, ((UpdateProfileAddressParams) other).postcode);
        }

        @Override
        public int hashCode() {
            // The home flag counts as 1 or 0 and each string as its hash or 0 when null, combined
            // as a base-31 polynomial with wrap-around int overflow. With isHome true and all six
            // strings empty, every string hash is 0, so the result is 1 * 31^6 = 887503681.
            boolean home = this.isHome;
            byte homeHash = 1;
            if (!home) {
                homeHash = 0;
            }

            int result = homeHash * 31;
            String value = this.addressLine1;
            // Starts at 0 so a null postcode adds nothing; unlike the other strings it is not
            // multiplied afterwards.
            int postcodeHash = 0;
            int valueHash;
            if (value != null) {
                valueHash = value.hashCode();
            } else {
                valueHash = 0;
            }

            result = (result + valueHash) * 31;
            value = this.addressLine2;
            if (value != null) {
                valueHash = value.hashCode();
            } else {
                valueHash = 0;
            }

            result = (result + valueHash) * 31;
            value = this.addressCity;
            if (value != null) {
                valueHash = value.hashCode();
            } else {
                valueHash = 0;
            }

            result = (result + valueHash) * 31;
            value = this.state;
            if (value != null) {
                valueHash = value.hashCode();
            } else {
                valueHash = 0;
            }

            result = (result + valueHash) * 31;
            value = this.country;
            if (value != null) {
                valueHash = value.hashCode();
            } else {
                valueHash = 0;
            }

            result = (result + valueHash) * 31;
            value = this.postcode;
            if (value != null) {
                postcodeHash = value.hashCode();
            }

            return result + postcodeHash;
        }

        @Override
        public String toString() {
            return "UpdateProfileAddressParams(isHome=" + this.isHome + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", addressCity=" + this.addressCity + ", state=" + this.state + ", country=" + this.country + ", postcode=" + this.postcode + ")";
        }

        public UpdateProfileAddressParams(final boolean isHome, final String addressLine1,
                                          final String addressLine2, final String addressCity,
                                          final String state, final String country, final String postcode) {
            // Null checks cover addressLine1, addressLine2, addressCity, state and postcode, each
            // failing through Intrinsics with its own name before any field is set; country is not
            // checked.
            if (addressLine1 == null) {
                Intrinsics.checkNotNullParameter(null, "addressLine1");
                throw null;
            }
            if (addressLine2 == null) {
                Intrinsics.checkNotNullParameter(null, "addressLine2");
                throw null;
            }
            if (addressCity == null) {
                Intrinsics.checkNotNullParameter(null, "addressCity");
                throw null;
            }
            if (state == null) {
                Intrinsics.checkNotNullParameter(null, "state");
                throw null;
            }
            if (postcode == null) {
                Intrinsics.checkNotNullParameter(null, "postcode");
                throw null;
            }
            this.isHome = isHome;
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.addressCity = addressCity;
            this.state = state;
            this.country = country;
            this.postcode = postcode;
        }
    }

    @Override
    public Object doExecute(Object input, Continuation continuation) {
        // Input must be UpdateProfileAddressParams; another type fails with ClassCastException.
        UpdateProfileAddressParams params = (UpdateProfileAddressParams) input;
        // Arguments are positional, so this order must stay in step with the parameters of
        // saveDeliveryDetails.
        return this.profileRepository.saveDeliveryDetails(params.isHome, params.addressLine1,
                params.addressLine2, params.addressCity,
                params.state, params.country, params.postcode, continuation);
    }

    public UpdateProfileAddressUseCase(final DeliveryRemoteDataSource profileRepository) {
        // Rejects a null data source under the name updateProfileRepository.
        if (profileRepository == null) {
            Intrinsics.checkNotNullParameter(null, "updateProfileRepository");
            throw null;
        }
        this.profileRepository = profileRepository;
    }
}
