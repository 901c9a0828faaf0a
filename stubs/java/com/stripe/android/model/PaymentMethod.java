// Stand-in for the payment SDK (Stripe Android <= 12): a created card payment method.
package com.stripe.android.model;

/**
 * Brand and last4 sit on the method itself here; Stripe's PaymentMethod keeps them on its card.
 */
public final class PaymentMethod {

    /** "pm_..." */
    public final String id;
    public final CardBrand brand;
    public final String last4;

    public PaymentMethod(String id, CardBrand brand, String last4) {
        this.id = id;
        this.brand = brand;
        this.last4 = last4;
    }

    /** Billing details sent with a new payment method. */
    public static final class BillingDetails {
        public final String name;
        public final Address address;

        BillingDetails(String name, Address address) {
            this.name = name;
            this.address = address;
        }

        public static final class Builder {
            private String name;
            private Address address;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setAddress(Address address) {
                this.address = address;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(name, address);
            }
        }
    }
}
