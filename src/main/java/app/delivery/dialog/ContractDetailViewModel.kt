/*
 * Holds the state of a contract detail dialog: observable contract status, delivery time and
 * address, a calendar for the scheduled date, and a bindable price and card brand icon.
 * updateSaveEnabled combines isContractActive, contractNumber and deliveryTime into isSaveEnabled,
 * so it has to run after any of them changes; confirmDelivery is one caller. The active contract
 * and the card details are read from AuthStorage's current user each time they are needed.
 */
package app.delivery.dialog

import android.icu.util.Calendar
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.usecase.contract.CreateContractUseCase
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.data.remote.model.contract.DeliveryTime
import io.talmebex.flex.presentation.mylexus.ContractResult
import java.util.Date
import profile.details.parseDate
import profile.details.toLastFourDigits

class ContractDetailViewModel(
    val createContractUseCase: CreateContractUseCase
) : BaseViewModel(){

    val isContractActive = MutableLiveData<Boolean>()

    val contractNumber = MutableLiveData<String>()

    /** The picked delivery date as shown; the same data as contractNumber, which Save requires. */
    val dateText get() = contractNumber

    val deliveryTime = MutableLiveData<DeliveryTime>()

    val deliveryAddress = MutableLiveData<String>()

    var pickupLocation = ""

    var pickupNote = ""

    var returnLocation = ""

    val lastFourDigits = MutableLiveData<String>()

    val isSaveEnabled = ObservableBoolean()

    /**
     * Created when the view model is built, so it starts at that moment's date and time.
     */
    val calendarscheduledDate: Calendar = Calendar.getInstance()

    @get:Bindable
    var totalPrice by bindable(0, 91)

    @get:Bindable
    var brandIcon by bindable(R.drawable.ic_small_euro, 14)

    // Scheduled delivery time (or now) plus the offer's days before swap, in milliseconds
    fun ContractResult.toTimeLeft(): Long {
        val date = parseDate(deliveryShipment?.scheduledTime) ?: Date()
        // The Long literal makes the product a Long, so large day counts do not overflow Int; for
        // example, 2 days adds 172,800,000 ms to the delivery's epoch milliseconds.
        return offer.daysBeforeSwap * 86400000L + date.time
    }
    /**
     * Looked up again on each access; it returns the first ACTIVE contract in list order, or null
     * if there is none.
     */
    val activeContract: ContractResult? get() {
        return AuthStorage.getCurrentUser().contracts.find {
            it.status == Contract.Status.ACTIVE
        }

    }

    /** When the active contract may be swapped: its delivery plus the offer's days before swap. */
    fun calculateSwapDeadline(contract: ContractResult): Long = contract.toTimeLeft()

    /** A date was picked. */
    fun confirmDelivery() = updateSaveEnabled()

    fun loadCardInfo() {
        val customer = AuthStorage.getCurrentUser()
        // With no payment method, card is null, so null values for brand and last4 are passed on.
        val card = customer.paymentMethods.firstOrNull()?.card
        brandIcon = com.stripe.android.model.Card.getBrandIcon(
            com.stripe.android.model.Card.asCardBrand(card?.brand)
        )
        lastFourDigits.value = card?.last4.toLastFourDigits()
    }

    fun updateSaveEnabled() {
        // isContractActive only has to be set, so false also counts, while a blank contract number
        // keeps Save disabled.
        isSaveEnabled.set(
            isContractActive.value != null &&
            !contractNumber.value.isNullOrBlank() &&
            deliveryTime.value != null
        )
    }

}
