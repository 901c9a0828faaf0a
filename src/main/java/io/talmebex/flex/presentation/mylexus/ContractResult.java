/*
 * Serializable value type for one contract: its id, status, primary flag, activation time, plate
 * number, offer, and delivery and return shipments. CurrentVehicleDetailsFragment finds an
 * instance by id among the current user's contracts and binds it to its views, choosing what to
 * show by the status and the two shipments. Equality, hashing and the text form each cover all
 * eight fields in the same order.
 */
package io.talmebex.flex.presentation.mylexus;

import io.talmebex.flex.data.remote.model.contract.Contract;
import io.talmebex.flex.data.remote.model.contract.Shipment;
import io.talmebex.flex.presentation.showroom.OfferResult;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ContractResult implements Serializable {
    public final String id;

    /**
     * This is the only non-final field, so changing status after construction changes the results
     * of equals and hashCode. An instance stored in a hash-based collection would then land in a
     * different bucket.
     */
    public Contract.Status status;

    public final boolean primary;
    public final Date activatedTime;
    public final String plateNumber;

    public final OfferResult offer;
    public final Shipment deliveryShipment;
    public final Shipment returnShipment;

    /**
     * The id, the status and the offer must not be null; any of them null ends in an exception
     * before a field is set. The other five values may be null, and the fragment checks for that
     * before it reads the shipments.
     */
    public ContractResult(String id, Contract.Status status, boolean primary, Date activatedTime, String plateNumber, OfferResult offer, Shipment deliveryShipment, Shipment returnShipment) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        } else if (status == null) {
            Intrinsics.checkNotNullParameter(null, "status");
            throw null;
        } else if (offer != null) {
            this.id = id;
            this.status = status;
            this.primary = primary;
            this.activatedTime = activatedTime;
            this.plateNumber = plateNumber;
            this.offer = offer;
            this.deliveryShipment = deliveryShipment;
            this.returnShipment = returnShipment;
        } else {
            Intrinsics.checkNotNullParameter(null, "offer");
            throw null;
        }
    }

    /**
     * Two instances are equal when all eight fields match. Null-aware comparison is used, so two
     * null plates or two null shipments count as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContractResult) {
                ContractResult contractResult = (ContractResult) obj;
                if (Intrinsics.areEqual(this.id, contractResult.id) && Intrinsics.areEqual(this.status, contractResult.status) && this.primary == contractResult.primary && Intrinsics.areEqual(this.activatedTime, contractResult.activatedTime) && Intrinsics.areEqual(this.plateNumber, contractResult.plateNumber) && Intrinsics.areEqual(this.offer, contractResult.offer) && Intrinsics.areEqual(this.deliveryShipment, contractResult.deliveryShipment) && Intrinsics.areEqual(this.returnShipment, contractResult.returnShipment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Standard 31-multiplier hash in int arithmetic, so large values wrap around. A true
        // primary flag alone adds 31^5 = 28629151, because five multiplications follow its term.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        Contract.Status status = this.status;
        hash = (hash + (status != null ? status.hashCode() : 0)) * 31;
        hash = (hash + (this.primary ? 1 : 0)) * 31;
        Date activatedTime = this.activatedTime;
        hash = (hash + (activatedTime != null ? activatedTime.hashCode() : 0)) * 31;
        String plateNumber = this.plateNumber;
        hash = (hash + (plateNumber != null ? plateNumber.hashCode() : 0)) * 31;
        OfferResult offer = this.offer;
        hash = (hash + (offer != null ? offer.hashCode() : 0)) * 31;
        Shipment deliveryShipment = this.deliveryShipment;
        hash = (hash + (deliveryShipment != null ? deliveryShipment.hashCode() : 0)) * 31;
        Shipment returnShipment = this.returnShipment;
        return hash + (returnShipment != null ? returnShipment.hashCode() : 0);
    }

    public final String toString() {
        // The primary flag is printed under the label isPrimary rather than under the field's own
        // name.
        return new StringBuilder("ContractResult(id=").append(id).append(", status=").append(status)
                .append(", isPrimary=").append(primary).append(", activatedTime=").append(activatedTime)
                .append(", plateNumber=").append(plateNumber).append(", offer=").append(offer)
                .append(", deliveryShipment=").append(deliveryShipment).append(", returnShipment=")
                .append(returnShipment).append(")").toString();
    }
}
