/*
 * Holds a payment card's display fields and billing address as properties bound to layout ids.
 */
package app.payment.args

import app.minodex.lexus.com.minodex.BR
import io.talmebex.flex.base.BaseViewModel

class PaymentCardViewModel : BaseViewModel() {

    var title by bindString(BR.title)
    var cardNumber by bindString(BR.cardNumber)
    /**
     * Unlike the string fields, this holds an Int starting at 0.
     */
    var cardBrandIcon by bindable(0, BR.cardBrandIcon)
    var cardHolderName by bindString(BR.cardHolderName)
    var expiryDate by bindString(BR.expiryDate)
    var line1 by bindString(BR.line1)
    var line2 by bindString(BR.line2)
    var city by bindString(BR.city)
    var state by bindString(BR.state)
    var postcode by bindString(BR.postcode)
    /**
     * Declared nullable, so readers must handle a missing country.
     */
    var country: String? by bindString(BR.country)

}
