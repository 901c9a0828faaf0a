/*
 * Bottom sheet that collects the home address for a card. The card number, holder name, expiry and
 * CVV arrive as navigation arguments and are copied into PaymentViewModel in onCreate. The
 * postcode and country fields fill countryHome through the country picker. When the view model
 * posts a payment result, the change is tracked and broadcast, and the stack pops back to the
 * payment method dialog.
 */
package io.talmebex.flex.presentation.homeaddress

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import app.ui.binding.PanelBindingBase
import app.homeaddress.args.HomeAddressFragmentArgs
import app.presentation.signup.PaymentViewModel
import profile.details.showCountryPicker
import profile.details.track
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.ImeDoneListener
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass

class HomeAddressDialogFragment
    : BaseVMBottomSheetDialogFragment<PaymentViewModel, PanelBindingBase>() {

    override var isSharedViewModel: Boolean = true
    override fun getLayoutId(): Int = R.layout.fragment_home_address_dialog
    override fun getViewModelClass(): KClass<PaymentViewModel> = PaymentViewModel::class

    private val analyticHelper: AnalyticHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are copied once per creation. Without an arguments bundle, the view model
        // keeps whatever card fields it already holds.
        arguments?.let {
            val args = HomeAddressFragmentArgs.fromBundle(it)
            viewModel.cardNumber = args.cardNumber
            viewModel.cardHolderName = args.cardHolderName
            viewModel.expiryDate = args.cardExpiryDate
            viewModel.cvv = args.cardCvv
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconImage.setOnClickListener(DebouncedClickListener {
            findNavController().popBackStack()
        })

        viewModel.run {
            binding.includedPanel.postcodeInput.setOnEditorActionListener(
                ImeDoneListener {
                    hideKeyboard()
                    // The picker opens automatically only while no country is chosen, so pressing
                    // done again does not replace an existing choice.
                    if (countryHome.isEmpty()) pickUpCountry()
                }

            )
        }

        viewModel.run {
            binding.includedPanel.countryInput.setOnClickListener(
                DebouncedClickListener {
                    pickUpCountry()
                }
            )
        }

        // The client secret is not used on this screen
        viewModel.clientSecretResult.observe(
            viewLifecycleOwner,
            EventObserver { clientSecret -> }
        )

        viewModel.paymentResult.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                analyticHelper.track("Updated CC")
                // This local broadcast carries no extras, so receivers only learn that the card
                // changed, not the new details.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("on_card_changed_action"))
                // Because inclusive is false, the payment method dialog stays and everything above
                // it is removed, including this sheet.
                findNavController().popBackStack(R.id.paymentMethodDialogFragment, false)
            }
        )
    }

    private fun pickUpCountry() {
        // With no attached activity, no picker is shown and countryHome stays unchanged.
        activity?.showCountryPicker {
            viewModel.countryHome = it.name
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
