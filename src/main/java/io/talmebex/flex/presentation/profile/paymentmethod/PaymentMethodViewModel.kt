/*
 * Loads the payment method through the use case and posts it wrapped in an Event, while holding
 * the masked card number and brand icon as bindable properties for the layouts. Both fragments in
 * this package call getPaymentMethods and write the formatted values back after each load.
 */
package io.talmebex.flex.presentation.profile.paymentmethod

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import profile.details.handleResult
import app.minodex.ui.nav.Event
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.domain.model.PaymentMethodEntity
import io.talmebex.flex.domain.payment.GetPaymentMethodUseCase
import kotlinx.coroutines.launch

class PaymentMethodViewModel(
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase
) : BaseViewModel() {

    @get:Bindable
    var cardNumber by bindString(21)

    @get:Bindable
    var brandIcon by bindable(R.drawable.stripe_ic_unknown, 14)

    private val paymentMethodResult: MutableLiveData<Event<PaymentMethodEntity>> = MutableLiveData()
    val paymentMethod: LiveData<Event<PaymentMethodEntity>> = paymentMethodResult

    fun getPaymentMethods() {
        showProgress()
        viewModelScope.launch {
            // Both the success branch and the error branch hide the progress shown above, so the
            // indicator clears either way.
            getPaymentMethodUseCase.doExecute(Unit).handleResult({
                hideProgress()
                paymentMethodResult.value = Event(it)
            }, { hideProgress(); handleBaseErrors(it) })
        }
    }
}
