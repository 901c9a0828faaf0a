/*
 * Value type pairing a contract id with an alternate phone number. Its equality, hash and string
 * form are built from both fields, in that order.
 */
package app.domain.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnVehicleParams {
    public final String alternatePhoneNumber;
    public final String contractId;

    /**
     * Both values are required: a null contract id or phone number ends in a NullPointerException,
     * and the contract id is checked first.
     */
    public ReturnVehicleParams(String contractId, String alternatePhoneNumber) {
        if (contractId == null) {
            Intrinsics.checkNotNullParameter(null, "contractId");
            throw null;
        } else if (alternatePhoneNumber != null) {
            this.contractId = contractId;
            this.alternatePhoneNumber = alternatePhoneNumber;
        } else {
            Intrinsics.checkNotNullParameter(null, "alternatePhoneNumber");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when both fields match by equals, so separately built params
            // for the same contract and number compare equal.
            return (other instanceof ReturnVehicleParams) && Intrinsics.areEqual(this.contractId, ((ReturnVehicleParams) other).contractId) && Intrinsics.areEqual(this.alternatePhoneNumber, ((ReturnVehicleParams) other).alternatePhoneNumber);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String contractId = this.contractId;
        int i = 0;
        // The hash is 31 times the contract id hash plus the phone hash; for "a" and "b" that is
        // 97 * 31 + 98 = 3105.
        int hashCode = (contractId != null ? contractId.hashCode() : 0) * 31;
        String alternatePhoneNumber = this.alternatePhoneNumber;
        if (alternatePhoneNumber != null) {
            i = alternatePhoneNumber.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReturnVehicleParams(contractId=");
        builder.append(this.contractId);
        builder.append(", alternatePhoneNumber=");
        builder.append(this.alternatePhoneNumber);
        builder.append(")");
        return builder.toString();
    }
}
