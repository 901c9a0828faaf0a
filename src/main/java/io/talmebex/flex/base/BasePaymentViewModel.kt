/*
 * Collects card and billing-address input through data-bound properties, checks it, then saves an
 * address and attaches a payment source in a background coroutine. setupPaymentIntent fetches a
 * client secret and hands it on as a one-shot event. uploadPayment runs validate first and needs
 * sourceId to be set. It then calls the address and payment-source use cases one after the other,
 * and switches to the main thread to publish the outcome. Failures from adding the source go to
 * handlePaymentError, which flags the matching field and shows a dialog.
 */
package io.talmebex.flex.base

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.domain.customer.profile.UpdateProfileAddressUseCase
import app.domain.customer.profile.UpdateProfileAddressUseCase.UpdateProfileAddressParams
import app.usecase.payment.AddPaymentSourceParams
import app.usecase.payment.AddPaymentSourceUseCase
import app.usecase.payment.GetPaymentSourcesUseCase
import io.talmebex.flex.domain.exceptions.CreditCardCvvException
import io.talmebex.flex.domain.exceptions.CreditCardExpiryDateException
import io.talmebex.flex.domain.exceptions.CreditCardNumberException
import io.talmebex.flex.domain.exceptions.CreditCardProcessingError
import io.talmebex.flex.domain.exceptions.StripeDefaultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.details.foldResult
import profile.details.toCountry
import profile.details.toCountryCode

abstract class BasePaymentViewModel(private val addPaymentSourceUseCase: AddPaymentSourceUseCase,
                                    private val updateProfileAddressUseCase: UpdateProfileAddressUseCase,
                                    val getPaymentSourcesUseCase: GetPaymentSourcesUseCase)
    : BaseViewModel() {

    // The numbers are the data binding ids notified when a value changes.
    @get:Bindable
    var yourAddressChecked: Boolean by bindBoolean(96)

    /**
     * Setting this notifies ids 21, 22 and 16. Id 22 is also notified by cardNumberError and
     * wasError, so views bound to that id refresh on every edit.
     */
    @get:Bindable
    var cardNumber: String by bindString(21, 22, 16)

    @get:Bindable
    var cardHolderName: String by bindString(19, 20)

    @get:Bindable
    var expiryDate: String by bindString(50, 18)

    @get:Bindable
    var cvv: String by bindString(36, 17)

    @get:Bindable
    var addressLine1: String by bindString(3, 4)

    @get:Bindable
    var addressLine2: String by bindString(7)

    @get:Bindable
    var city: String by bindString(23, 24)

    @get:Bindable
    var state: String by bindString(82)

    @get:Bindable
    var postcode: String by bindString(69, 70)

    @get:Bindable
    var country: String by bindString(28, 29)

    @get:Bindable
    var cardNumberError: Boolean by bindBoolean(22)

    /**
     * Starts as true, unlike cardNumberError. It stays true until validate or handlePaymentError
     * sets it again.
     */
    @get:Bindable
    var cardExpiryDateError: Boolean by bindable(true, 18)

    @get:Bindable
    var cardCvvError: Boolean by bindable(true, 17)

    @get:Bindable
    var addressLine1Home: String by bindString(5, 6)

    @get:Bindable
    var addressLine2Home: String by bindString(8)

    @get:Bindable
    var cityHome: String by bindString(25, 26)

    @get:Bindable
    var stateHome: String by bindString(83)

    @get:Bindable
    var postcodeHome: String by bindString(71, 72)

    @get:Bindable
    var countryHome: String by bindString(30, 31)

    /**
     * Starts false and is set to true only by handlePaymentError. The ids it notifies include
     * those of the card error flags (22, 18, 17) and ids also notified by cardHolderName,
     * addressLine1, city, postcode and country. Bindings on those ids refresh when it changes.
     */
    @get:Bindable
    var wasError: Boolean by bindable(
        false,
        94,
        22,
        20,
        18,
        17,
        4,
        24,
        70,
        29
    )

    /**
     * Notifies ids shared with the Home address fields. Nothing in this class sets it.
     */
    @get:Bindable
    var wasHomeError: Boolean by bindable(
        false,
        95,
        6,
        26,
        72,
        31
    )

    /**
     * Must be non-blank for uploadPayment to do any work, and it is passed unchanged to
     * addPaymentSourceUseCase.
     */
    var sourceId: String? = null

    var primaryText: String = ""
    var secondaryText: String = ""


    /**
     * Emits only when adding the payment source succeeds. The Event wrapper lets an observer
     * handle each result once.
     */
    val paymentResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val clientSecretResult: MutableLiveData<Event<String>> = MutableLiveData()


    /**
     * Runs on viewModelScope's default dispatcher, so setting LiveData.value directly is allowed
     * here. On success the returned string is published as the client secret, and on failure the
     * error goes to the base handling.
     */
    fun setupPaymentIntent() {
        viewModelScope.launch {
            getPaymentSourcesUseCase.execute(Unit).foldResult(
                { secret: String ->
                    hideProgress()
                    clientSecretResult.value = Event(secret)
                },
                {
                    hideProgress()
                    handleBaseErrors(it)
                }
            )
        }
    }

    fun uploadPayment() {
        if (validate()) {
            // If validation passes but sourceId is null or blank, the method returns with no
            // progress shown and no error.
            if (!sourceId.isNullOrBlank()) {
                showProgress()
                viewModelScope.launch(Dispatchers.IO) {

                    // The address is always sent with isHome true. yourAddressChecked picks, field
                    // by field, the first address set over the Home set. The country text is
                    // converted by toCountry and then toCountryCode.
                    val addressUseCaseResult = updateProfileAddressUseCase.execute(
                        UpdateProfileAddressParams(/* isHome = */ true,
                            /* addressLine1 = */ if (yourAddressChecked) addressLine1 else addressLine1Home,
                            /* addressLine2 = */ if (yourAddressChecked) addressLine2 else addressLine2Home,
                            /* addressCity = */ if (yourAddressChecked) city else cityHome,
                            /* state = */ if (yourAddressChecked) state else stateHome,
                            /* country = */ (if (yourAddressChecked) country else countryHome).toCountry().toCountryCode(),
                            /* postcode = */ if (yourAddressChecked) postcode else postcodeHome)
                    )

                    // Runs only after the address update returns, whatever its result, because
                    // both calls are sequential in the same coroutine.
                    val addPaymentSourceUseCaseResult = addPaymentSourceUseCase.execute(
                        AddPaymentSourceParams(/* sourceId = */ sourceId)
                    )

                    // LiveData.value must be set on the main thread, so results are published from
                    // a coroutine on Dispatchers.Main.
                    launch(Dispatchers.Main) {
                        hideProgress()
                        if (addPaymentSourceUseCaseResult is Success) {
                            paymentResult.value = Event(Unit)
                        }
                        // A failed address update is only printed. If the source was added,
                        // paymentResult still fires.
                        if (addressUseCaseResult is Failure) {
                            addressUseCaseResult.error?.printStackTrace()
                        }
                        if (addPaymentSourceUseCaseResult is Failure) {
                            addPaymentSourceUseCaseResult.error?.let { handlePaymentError(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the three card error flags from blankness and returns false if any of the eight
     * required fields is blank. A blank cardHolderName alone returns false but sets no error flag.
     */
    fun validate(): Boolean {
        cardNumberError = cardNumber.isBlank()
        cardExpiryDateError = expiryDate.isBlank()
        cardCvvError = cvv.isBlank()
        return !(cardNumber.isBlank() || cardHolderName.isBlank()
                || expiryDate.isBlank() || cvv.isBlank()
                || addressLine1.isBlank() || city.isBlank()
                || postcode.isBlank() || country.isBlank())
    }

    /**
     * Sets wasError and hides progress first. Each card exception flags its field and shows a
     * fixed message. StripeDefaultException shows its own message, or an empty string if it has
     * none.
     */
    fun handlePaymentError(e: Throwable) {
        wasError = true
        hideProgress()

        when (e) {
            is CreditCardNumberException -> {
                cardNumberError = true
                showErrorDialog(DialogData(messageRes = R.string.CreditCardInvalidNumber))

            }
            is CreditCardExpiryDateException -> {
                cardExpiryDateError = true
                showErrorDialog(DialogData(messageRes = R.string.CreditCardInvalidExpiry))

            }
            is CreditCardCvvException -> {
                cardCvvError = true
                showErrorDialog(DialogData(messageRes = R.string.CreditCardInvalidCVC))

            }
            is CreditCardProcessingError -> {
                showErrorDialog(DialogData(messageRes = R.string.text_error_during_card_processing))
            }
            is StripeDefaultException -> {
                showErrorDialog(DialogData(messageString = e.message.orEmpty()))
            }
            else -> {
                handleBaseErrors(e)
            }
        }
    }

    /**
     * Updates only the card-number flag from the current text, so it clears as soon as the input
     * is no longer blank.
     */
    fun validateCardNumberInput(input: CharSequence) {
        cardNumberError = input.toString().isBlank()
    }
}
