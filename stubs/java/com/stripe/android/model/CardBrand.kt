// Stand-in for the payment SDK (Stripe Android <= 12): card brands, told from the number's leading
// digits, each with the brand icon from this SDK's resources (stubs/res).
package com.stripe.android.model

import com.stripe.android.R

enum class CardBrand(
    val code: String,
    val displayName: String,
    val icon: Int,
    private val prefixes: List<String>
) {
    AmericanExpress("amex", "American Express", R.drawable.ic_amex, listOf("34", "37")),
    Discover("discover", "Discover", R.drawable.ic_discover, listOf("60", "64", "65")),
    JCB("jcb", "JCB", R.drawable.stripe_ic_jcb, listOf("35")),
    DinersClub("diners", "Diners Club", R.drawable.stripe_ic_diners,
        listOf("300", "301", "302", "303", "304", "305", "309", "36", "38", "39")),
    Visa("visa", "Visa", R.drawable.ic_visa, listOf("4")),
    MasterCard("mastercard", "MasterCard", R.drawable.ic_mastercard,
        listOf("2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224",
            "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720",
            "50", "51", "52", "53", "54", "55", "67")),
    UnionPay("unionpay", "UnionPay", R.drawable.stripe_ic_unionpay, listOf("62")),
    Unknown("unknown", "Unknown", R.drawable.stripe_ic_unknown, emptyList());

    companion object {
        /** The brand whose prefix the number (spaces ignored) starts with; Unknown if none. */
        fun fromCardNumber(cardNumber: String?): CardBrand {
            val digits = cardNumber.orEmpty().filter { it.isDigit() }
            if (digits.isEmpty()) return Unknown
            return values().firstOrNull { brand -> brand.prefixes.any { digits.startsWith(it) } } ?: Unknown
        }
    }
}
