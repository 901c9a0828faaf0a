/*
 * Derives the observable flags for the learn-more screen from the offer and customer-status
 * LiveData plus stored auth state. Set offerResult and customerStatus first, then call updateData;
 * the flags are not recomputed when those values change later.
 */
package io.talmebex.flex.presentation.showroom

import androidx.databinding.ObservableBoolean
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.data.remote.model.offer.Availability
import io.talmebex.flex.domain.model.CustomerStatus
import app.auth.storage.AuthStorage
import androidx.lifecycle.MutableLiveData

class ShowroomLearnMoreViewModel : BaseViewModel() {

    var carChangeText: String by bindString(15)

    var distanceLimitText: String by bindString(45)

    var trialPeriodText: String by bindString(92)

    val offerResult = MutableLiveData<OfferResult>()

    val customerStatus = MutableLiveData<CustomerStatus>()

    val isComingSoon = ObservableBoolean()

    val isUserExist = ObservableBoolean()

    val isProfileStatusPending = ObservableBoolean()

    val isSubscriptionOnHold = ObservableBoolean()

    val isBookButtonEnabled = ObservableBoolean()

    fun updateData() {
        // A blank stored access token means no user exists.
        isUserExist.set(AuthStorage.readString("access_token").isNotBlank())
        // A null offer leaves this false, since null never equals COMING_SOON.
        isComingSoon.set(offerResult.value?.availability == Availability.COMING_SOON)
        // Both PENDING and SIGNUP count as pending; a null status gives false.
        isProfileStatusPending.set(customerStatus.value == CustomerStatus.PENDING || customerStatus.value == CustomerStatus.SIGNUP)
        // True if any contract awaits return; an empty contract list gives false.
        isSubscriptionOnHold.set(
            AuthStorage.getCurrentUser().contracts.any { it.status == Contract.Status.AWAITING_RETURN }
        )
        // Booking is possible when a car request is allowed or the offer is announced as coming soon
        isBookButtonEnabled.set(
            isCarRequestAllowed(AuthStorage.getCurrentUser()) ||
            offerResult.value?.availability == Availability.COMING_SOON
        )
    }
}
