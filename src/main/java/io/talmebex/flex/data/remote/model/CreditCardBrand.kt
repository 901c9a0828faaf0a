/*
 * Maps card brand names to enum constants and their icon drawables, which come from two different
 * R classes. Gson picks a constant through each SerializedName, and of() matches the same strings
 * when code holds a brand name.
 */
package io.talmebex.flex.data.remote.model

import com.stripe.android.R
import com.google.gson.annotations.SerializedName

enum class CreditCardBrand(val value: String, val imgRes: Int) {
    @SerializedName("American Express")
    AMERICAN_EXPRESS("American Express", R.drawable.ic_amex),

    @SerializedName("Discover")
    DISCOVER("Discover", R.drawable.ic_discover),

    @SerializedName("JCB")
    JCB("JCB", app.minodex.lexus.com.minodex.R.drawable.ic_jcb),

    @SerializedName("Diners Club")
    DINERS_CLUB("Diners Club", app.minodex.lexus.com.minodex.R.drawable.ic_diners),

    @SerializedName("Visa")
    VISA("Visa", R.drawable.ic_visa),

    @SerializedName("MasterCard")
    MASTERCARD("MasterCard", R.drawable.ic_mastercard),

    @SerializedName("UnionPay")
    UNIONPAY("UnionPay", app.minodex.lexus.com.minodex.R.drawable.ic_unionpay_template_32),

    @SerializedName("Unknown")
    UNKNOWN("Unknown", app.minodex.lexus.com.minodex.R.drawable.ic_small_euro),
    ;

    companion object {
        /**
         * Compares case-sensitively against value, so null, "visa" or any unlisted name all
         * resolve to UNKNOWN.
         */
        fun of(value: String?): CreditCardBrand = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
