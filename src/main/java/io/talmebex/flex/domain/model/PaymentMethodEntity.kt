/*
 * Flattens the first entry of a list of remote payment methods into a Parcelable summary of card
 * and billing-address fields, with blank defaults as the fallback. Parcelling is written by hand:
 * writeToParcel emits nine strings and then the icon int, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package io.talmebex.flex.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import profile.details.orZero
import com.stripe.android.model.Card
import io.talmebex.flex.data.remote.model.PaymentMethod

data class PaymentMethodEntity(
    val last4: String = "",
    val nameOnCard: String = "",
    val expiryDate: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val postcode: String = "",
    val state: String = "",
    val country: String = "",
    val city: String = "",
    @DrawableRes val brandIcon: Int = 0
) : Parcelable {

    companion object {
        /**
         * Only the first entry is used, and an empty list gives an all-default entity. Missing
         * card or billing fields become empty strings or zero.
         */
        fun map(data: List<PaymentMethod>): PaymentMethodEntity {
            return if (data.isNotEmpty()) {
                val firstPayment = data.first()

                val expMonth = firstPayment.card?.expMonth.orZero()
                val expYear = firstPayment.card?.expYear.orEmpty()
                val last4 = firstPayment.card?.last4.orEmpty()
                val cardholderName = firstPayment.billingDetails?.name.orEmpty()
                // Builds MM/YY: month 3 with year "2027" gives "03/27". A missing month gives
                // "00/" plus the year, and a missing year gives "03/". takeLast keeps a year
                // shorter than two characters whole.
                val paymentExpiryInformation = "%02d".format(expMonth) + "/" + expYear.takeLast(2)
                val addressLine1 = firstPayment.billingDetails?.address?.line1.orEmpty()
                val addressLine2 = firstPayment.billingDetails?.address?.line2.orEmpty()
                val postcode = firstPayment.billingDetails?.address?.postalCode.orEmpty()
                val state = firstPayment.billingDetails?.address?.state.orEmpty()
                val country = firstPayment.billingDetails?.address?.country.orEmpty()
                val city = firstPayment.billingDetails?.address?.city.orEmpty()
                // Maps the brand string to a Stripe card brand and then to that brand's drawable
                // resource id.
                val cardBrand = Card.getBrandIcon(Card.asCardBrand(firstPayment.card?.brand))

                PaymentMethodEntity(
                    last4,
                    cardholderName,
                    paymentExpiryInformation,
                    addressLine1,
                    addressLine2,
                    postcode,
                    state,
                    country,
                    city,
                    cardBrand
                )
            } else {
                PaymentMethodEntity()
            }
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethodEntity> {
            // Reads the fields in the exact order writeToParcel writes them. The !! relies on
            // every string having been written non-null, which holds because all the string
            // properties are non-null.
            override fun createFromParcel(parcel: Parcel): PaymentMethodEntity {
                return PaymentMethodEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(last4)
        parcel.writeString(nameOnCard)
        parcel.writeString(expiryDate)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(postcode)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(city)
        // Written last as an int, matching the final readInt in createFromParcel.
        parcel.writeInt(brandIcon)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
