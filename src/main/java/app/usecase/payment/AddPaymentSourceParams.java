/*
 * Carries a single payment source id as a value object, with equality and hash code based only on
 * that id.
 */
package app.usecase.payment;

import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentSourceParams {
    /**
     * No null check is made, so sourceId may be null; hashCode then returns 0.
     */
    public final String sourceId;

    public AddPaymentSourceParams(final String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AddPaymentSourceParams
                && Intrinsics.areEqual(this.sourceId, ((AddPaymentSourceParams) other).sourceId));
    }

    @Override
    public int hashCode() {
        String sourceId = this.sourceId;
        return sourceId != null ? sourceId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddPaymentSourceParams(sourceId=" + this.sourceId + ")";
    }
}
