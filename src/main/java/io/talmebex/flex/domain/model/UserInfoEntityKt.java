/*
 * Holds a static helper that turns a string into a CustomerStatus and never throws for unknown
 * names.
 */
package io.talmebex.flex.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoEntityKt {

    public static final CustomerStatus toCustomerStatus(String $this$toCustomerStatus) {
        if ($this$toCustomerStatus == null) {
            Intrinsics.checkNotNullParameter(null, "$this$toCustomerStatus");
            throw null;
        }

        CustomerStatus customerStatus;

        // valueOf needs an exact, case-sensitive match, so "pending" or any unknown text falls
        // into the catch and yields NONE.
        try {
            customerStatus = CustomerStatus.valueOf($this$toCustomerStatus);
        } catch (Exception e) {
            customerStatus = CustomerStatus.NONE;
        }

        return customerStatus;
    }

}
