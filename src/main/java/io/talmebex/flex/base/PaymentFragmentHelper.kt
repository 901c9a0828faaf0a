package io.talmebex.flex.base

import androidx.fragment.app.Fragment
import app.auth.storage.AuthStorage
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.exception.CardException
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.talmebex.flex.domain.exceptions.CreditCardCvvException
import io.talmebex.flex.domain.exceptions.CreditCardExpiryDateException
import io.talmebex.flex.domain.exceptions.CreditCardNumberException
import io.talmebex.flex.domain.exceptions.CreditCardProcessingError
import io.talmebex.flex.domain.exceptions.StripeDefaultException
import profile.details.toCountry
import profile.details.toCountryCode

/**
 * Saves the card entered in [viewModel] with Stripe: a payment method is made from the card, then
 * the SetupIntent of the client secret is confirmed with it. The outcome arrives in the fragment's
 * onActivityResult, which hands it to [stripe].onSetupResult and so to [listener].
 */
class PaymentFragmentHelper(
    private val fragment: Fragment,
    @JvmField val listener: PaymentResultListener,
    @JvmField val viewModel: BasePaymentViewModel
) {

    interface PaymentResultListener {
        fun onSetupCompleted(paymentMethodId: String?)
        fun onError(error: Throwable)
    }

    // The publishable key comes from the city metadata (GetInfoUseCase stores it).
    val stripe: Stripe by lazy { Stripe(fragment.requireContext(), AuthStorage.readString("stripe_key")) }

    /**
     * The payment method being confirmed; it becomes the source the upload adds.
     */
    @JvmField
    var paymentMethodId: String? = null

    fun submitCard(clientSecret: String) {
        // The expiry is typed as MM/yy.
        val expiryDate = viewModel.expiryDate
        val card = PaymentMethodCreateParams.Card.Builder()
            .setNumber(viewModel.cardNumber)
            .setExpiryMonth(expiryDate.substringBefore("/").trim().toIntOrNull())
            .setExpiryYear(expiryDate.substringAfter("/", "").trim().toIntOrNull())
            .setCvc(viewModel.cvv)
            .build()
        val billingDetails = PaymentMethod.BillingDetails.Builder()
            .setName(viewModel.cardHolderName)
            .setAddress(Address.Builder()
                .setLine1(viewModel.addressLine1)
                .setLine2(viewModel.addressLine2)
                .setCity(viewModel.city)
                .setState(viewModel.state)
                .setPostalCode(viewModel.postcode)
                .setCountry(viewModel.country.toCountry().toCountryCode())
                .build())
            .build()
        viewModel.showProgress()
        stripe.createPaymentMethod(
            PaymentMethodCreateParams.create(card, billingDetails),
            object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    paymentMethodId = result.id
                    stripe.confirmSetupIntent(fragment, ConfirmSetupIntentParams.create(result.id, clientSecret))
                }

                override fun onError(e: Exception) {
                    handleError(this@PaymentFragmentHelper, e)
                }
            })
    }

    companion object {
        /**
         * Card errors become the app's card exceptions, so the form marks the field at fault; any
         * other Stripe error keeps its message.
         */
        @JvmStatic
        fun handleError(helper: PaymentFragmentHelper, e: Exception) {
            val error = when ((e as? CardException)?.code) {
                "invalid_number", "incorrect_number" -> CreditCardNumberException()
                "invalid_expiry_month", "invalid_expiry_year", "expired_card" -> CreditCardExpiryDateException()
                "invalid_cvc", "incorrect_cvc" -> CreditCardCvvException()
                "processing_error" -> CreditCardProcessingError()
                else -> StripeDefaultException(e.message ?: "")
            }
            helper.listener.onError(error)
        }
    }
}
