package io.talmebex.flex.presentation.paymentinformation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import app.minodex.lexus.com.minodex.R

import io.talmebex.flex.base.BasePaymentDialogFragment
import app.ui.binding.FormBindingBase
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.defaultNavOptions
import profile.details.showCountryPicker
import profile.details.track as trackEvent
import app.presentation.signup.PaymentInformationFragmentArgs
import app.presentation.signup.PaymentViewModel
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.ImeDoneListener
import app.minodex.ui.viewmodel.CardNumberTextWatcher
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.ui.viewmodel.ExpiryDateWatcher

import org.koin.android.ext.android.inject

import kotlin.reflect.KClass

/**
 * This class represents a fragment for managing payment information in a dialog. It extends BasePaymentDialogFragment with a specific ViewModel (PaymentViewModel) and a binding class (FormBindingBase).
 *
 * The fragment provides functionality for handling card details input, the expiry date, the billing country and navigation.
 */
class PaymentInformationDialogFragment : BasePaymentDialogFragment<PaymentViewModel, FormBindingBase>() {

    private val analyticHelper: AnalyticHelper by inject()
    override fun getLayoutId(): Int = R.layout.fragment_payment_information_dialog
    override fun getViewModelClass(): KClass<PaymentViewModel> = PaymentViewModel::class
    override var isSharedViewModel: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing arguments passed to the fragment
        arguments?.let { bundle ->
            val args = PaymentInformationFragmentArgs.fromBundle(bundle)
            // Set ViewModel properties based on the cardInfo argument
            val cardInfo = args.cardInfo
            // With no arguments bundle none of these setters run. When the bundle exists but
            // cardInfo is null, each field is still set from orEmpty.
            viewModel.cardNumber = cardInfo?.cardNumber.orEmpty()
            // Set card holder name
            viewModel.cardHolderName = cardInfo?.cardHolderName.orEmpty()
            // Set expiry date
            viewModel.expiryDate = cardInfo?.expirationDate.orEmpty()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed and
     * added again on the next onViewCreated. A payment result pops back to
     * paymentMethodDialogFragment with inclusive false. That dialog stays, and everything above
     * it, including this one, is removed. The "on_card_changed_action" broadcast sent just before
     * must use the same action string that receivers register for.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is cleared on every view creation, replacing any text set in the layout.
        binding.tenthText.text = ""
        // Show the keyboard for the card number field
        val inputField = binding.firstInput.apply {
            showKeyboard(this)
        }
        // Set click listener for the back button
        binding.secondIcon.setOnClickListener(
            DebouncedClickListener {
                // Navigate back
                findNavController().popBackStack()
            },
        )
        // Add a custom text watcher for card number input
        inputField.addTextChangedListener(CardNumberTextWatcher())
        // Add a custom text watcher for expiry date input
        binding.thirdInput.addTextChangedListener(
            ExpiryDateWatcher(binding.thirdInput) { text ->
                viewModel.cardExpiryDateError = text.isBlank()
            },
        )
        // Set an OnEditorActionListener for the postcode field
        binding.includedForm.postcodeInput.setOnEditorActionListener(
            ImeDoneListener {
                // Done on the postcode field hides the keyboard first. The picker opens only while
                // country is empty, so a country already chosen is not asked for again.
                hideKeyboard()
                // Open the country picker if no country is selected yet
                if (viewModel.country.isEmpty()) {
                    // With no attached activity the picker is not opened and Done only hides the
                    // keyboard.
                    activity?.let {
                        it.showCountryPicker { country ->
                            viewModel.country = country.name
                            // Name and code are set together here and in pickUpCountry so both
                            // always name the same country.
                            viewModel.countryCode = country.code
                        }
                    }
                }
            },
        )
        // Set a debounced click listener for the country input field
        binding.includedForm.countryInput.setOnClickListener(
            DebouncedClickListener {
                // Handle click on the country input field
                pickUpCountry()
            },
        )
        // Observe changes in the payment intent result LiveData
        viewModel.paymentIntentResult.observe(
            viewLifecycleOwner,
            EventObserver { _ ->
                navigateToHomeAddress()
            },
        )
        // Observe changes in the payment result LiveData
        viewModel.paymentResult.observe(
            viewLifecycleOwner,
            EventObserver { _ ->
                //track the card update
                analyticHelper.trackEvent("Updated CC")
                //Send action for card updated
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("on_card_changed_action"))

                //Navigate back to paymentMethod dialog
                findNavController().popBackStack(R.id.paymentMethodDialogFragment, false)
            },
        )
        // Observe changes in the client secret field
        viewModel.clientSecretResult.observe(
            viewLifecycleOwner,
            EventObserver { clientSecret ->
                paymentFragmentHelper.submitCard(clientSecret)
            },
        )
    }

    /**
     * The confirmed payment method id becomes the source the upload adds.
     */
    override fun onSetupCompleted(paymentMethodId: String?) {
        // Handle successful payment
        viewModel.sourceId = paymentMethodId
        viewModel.uploadPayment()
    }

    override fun onError(e: Throwable) {
        // Handle error
        viewModel.handlePaymentError(e)
    }

    /**
     * Navigates to the home address fragment with specific configurations.
     *
     * This method uses NavController to navigate to the destination defined by the action_navigate_to_homeAddressDialogFragment.
     * It passes the entered card fields and custom navigation options using defaultNavOptions().
     */
    private fun navigateToHomeAddress() {
        val navController = findNavController()
        // The home address destination copies these card fields back into the shared view model.
        val bundle = bundleOf(
            "cardNumber" to viewModel.cardNumber,
            "cardHolderName" to viewModel.cardHolderName,
            "cardExpiryDate" to viewModel.expiryDate,
            "cardCvv" to viewModel.cvv
        )
        val navOptions = defaultNavOptions()
        navController.navigate(
            R.id.action_navigate_to_homeAddressDialogFragment,
            bundle,
            navOptions
        )
    }


    /**
     * Opens a country picker dialog and handles the selected country.
     *
     * If a country is selected, it sets the country and country code in the view model.
     */
    private fun pickUpCountry() {
        // With no attached activity the tap does nothing.
        activity?.let {
            it.showCountryPicker { country ->
                viewModel.country = country.name
                viewModel.countryCode = country.code
            }
        }
    }
}
