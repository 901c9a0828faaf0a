/*
 * Collects card details for a payment screen and turns them into a saved payment source. Arguments
 * prefill the card fields in a view model that can be shared with other screens. Text watchers
 * format the input, and a picker fills the country. A client secret from the view model starts
 * card submission through the payment helper. Its outcome returns in onSetupCompleted or onError,
 * and onSetupCompleted either moves to the home address screen or uploads the payment.
 * paymentResult then chooses the next screen from popDestination.
 */
package io.talmebex.flex.presentation.paymentinformation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BasePaymentFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import app.auth.storage.AuthStorage
import app.ui.binding.FormBinding2
import app.presentation.signup.PaymentInformationFragmentArgs
import app.presentation.signup.PaymentViewModel
import io.talmebex.flex.presentation.becomeverified.BecomeVerifiedFragment
import profile.details.defaultNavOptions
import profile.details.showCountryPicker
import profile.details.track as logEvent
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodFragment
import app.base.ui.BaseActivity
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.ImeDoneListener
import app.minodex.ui.viewmodel.CardNumberTextWatcher
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.ui.viewmodel.ExpiryDateWatcher
import org.koin.android.ext.android.inject

class PaymentInformationFragment :
    BasePaymentFragment<PaymentViewModel, FormBinding2>() {
    private val analyticHelper: AnalyticHelper by inject()

    override fun getViewModelClass() = PaymentViewModel::class

    override var isSharedViewModel: Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_payment_information

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model keeps its current values; with arguments but no card,
        // each card field is reset to an empty string by orEmpty.
        arguments?.let {
            val card = PaymentInformationFragmentArgs.fromBundle(it).cardInfo
            viewModel.cardNumber = card?.cardNumber.orEmpty()
            viewModel.cardHolderName = card?.cardHolderName.orEmpty()
            viewModel.expiryDate = card?.expirationDate.orEmpty()
            // Holds a canonical class name that the paymentResult observer compares against to
            // pick the next step.
            viewModel.popDestination = PaymentInformationFragmentArgs.fromBundle(it).popDestination
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(binding.container)
        with(binding) {
            // Focuses the card number field so typing can start at once.
            showKeyboard(editText1)
            imageView2.setOnClickListener(DebouncedClickListener {
                findNavController().popBackStack()
            })

            editText1.addTextChangedListener(CardNumberTextWatcher())
            // The callback sets the expiry error flag whenever the text it gets is blank, and
            // clears it otherwise.
            editText3.addTextChangedListener(ExpiryDateWatcher(editText3, {
                viewModel.cardExpiryDateError = it.isBlank()
            }))
            // Pressing done on the postcode field always hides the keyboard.
            includedLayout.postcodeInput.setOnEditorActionListener(ImeDoneListener {
                hideKeyboard()
                // If no country is chosen, finishing the postcode opens the country picker.
                if (viewModel.country.isEmpty()) {
                    pickUpCountry()
                }
            })
            includedLayout.countryInput.setOnClickListener(DebouncedClickListener { pickUpCountry() })
        }
        // Fires when onSetupCompleted finds the address box unchecked, sending the user to enter a
        // home address.
        viewModel.paymentIntentResult.observe(viewLifecycleOwner, EventObserver {
            navigateToHomeAddress()
        })
        viewModel.paymentResult.observe(viewLifecycleOwner, EventObserver {
            // The next step depends on the screen that opened this one.
            when (viewModel.popDestination) {
                BecomeVerifiedFragment::class.java.canonicalName -> {
                    analyticHelper.logEvent("Added CC")
                    val userInfo = AuthStorage.readUserInfoBean()
                    // If no user info is stored, the safe call skips the flag, and null is passed
                    // to saveUserInfo.
                    userInfo?.hasPaymentsSources = true
                    AuthStorage.saveUserInfo(userInfo)
                    findNavController().navigate(
                        R.id.action_paymentInformation_to_becomeVerifiedFragment,
                        bundleOf(),
                        defaultNavOptions()
                    )
                }
                PaymentMethodFragment::class.java.canonicalName -> {
                    analyticHelper.logEvent("Updated CC")
                    findNavController().navigateUp()
                }
            }
        })
        // The card is submitted with the client secret, and the outcome arrives in onSetupCompleted
        // or onError.
        viewModel.clientSecretResult.observe(viewLifecycleOwner, EventObserver { clientSecret ->
            paymentFragmentHelper.submitCard(clientSecret)
        })
    }

    /**
     * Stores the new payment method id as sourceId before branching, so the id is in place for
     * either uploadPayment or the later address step.
     */
    override fun onSetupCompleted(paymentMethodId: String?) {
        with(viewModel) {
            sourceId = paymentMethodId
            if (!viewModel.yourAddressChecked) {
                paymentIntentResult.postValue(Event(Unit))
            } else {
                uploadPayment()
            }
        }
    }

    override fun onError(error: Throwable) {
        // Error display and state are left to the view model.
        viewModel.handlePaymentError(error)
    }

    private fun pickUpCountry() {
        // With no attached activity, the picker is not shown and the country stays unchanged.
        activity?.let {
            it.showCountryPicker { country ->
                viewModel.country = country.name
                viewModel.countryCode = country.code
            }
        }
    }

    private fun navigateToHomeAddress() {
        findNavController().navigate(
            PaymentInformationFragmentDirections.actionNavigateToHomeAddressFragment(),
            defaultNavOptions()
        )
    }
}
