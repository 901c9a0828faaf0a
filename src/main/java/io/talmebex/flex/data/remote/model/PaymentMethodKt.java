/*
 * Maps a credit card brand to a drawable, mixing Stripe's bundled card icons with icons from the
 * app's own resources.
 */
package io.talmebex.flex.data.remote.model;

import com.stripe.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodKt {
    public static final int getCreditCardTypeImageRes(CreditCardBrand brand) {
        int res;
        // Kotlin's checkNotNullParameter throws when given null, so a null brand fails here
        // instead of inside the switch.
        if (brand == null) {
            Intrinsics.checkNotNullParameter(null, "$this$getCreditCardTypeImageRes");
        }

        switch(brand) {
            case VISA:
                res = R.drawable.ic_visa;
                break;
            case AMERICAN_EXPRESS:
                res = R.drawable.ic_amex;
                break;
            case MASTERCARD:
                res = R.drawable.ic_mastercard;
                break;
            case JCB:
                res = app.minodex.lexus.com.minodex.R.drawable.ic_jcb;
                break;
            case DISCOVER:
                res = R.drawable.ic_discover;
                break;
            case DINERS_CLUB:
                res = app.minodex.lexus.com.minodex.R.drawable.ic_diners;
                break;
            case UNIONPAY:
                res = app.minodex.lexus.com.minodex.R.drawable.ic_unionpay_template_32;
                break;
            // Any brand without its own case gets this icon, so adding a constant to
            // CreditCardBrand without a case here quietly falls back to it.
            default:
                res = app.minodex.lexus.com.minodex.R.drawable.ic_small_euro;
        }

        return res;
    }
}
