/*
 * Full-screen home address step of the card flow, sharing PaymentViewModel with the screens around
 * it. Done on the postcode field opens the country picker only when no country is set, and tapping
 * the country field always opens it. The picked name is stored in countryHome. When a payment
 * result arrives, the view model's popDestination chooses the next step. From the verification
 * screen, the card is tracked as added, the stored user info is marked as having payment sources,
 * and navigation moves forward to that screen. From the payment method screen, it is tracked as
 * updated and the stack pops back to it.
 */
package io.talmebex.flex.presentation.homeaddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment
import app.base.ui.BaseActivity
import io.talmebex.flex.data.analytic.AnalyticHelper
import app.auth.storage.AuthStorage
import app.ui.binding.ListItemBinding2
import app.presentation.signup.PaymentViewModel
import profile.details.defaultNavOptions
import profile.details.showCountryPicker
import profile.details.track
import io.talmebex.flex.presentation.becomeverified.BecomeVerifiedFragment
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodFragment
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.ImeDoneListener
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass

class HomeAddressFragment
    : BaseVMFragment<PaymentViewModel, ListItemBinding2>() {

    override var isSharedViewModel: Boolean = true
    override fun getLayoutId(): Int = R.layout.fragment_home_address
    override fun getViewModelClass(): KClass<PaymentViewModel> = PaymentViewModel::class

    private val analyticHelper: AnalyticHelper by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.container)

        binding.imageView.setOnClickListener(DebouncedClickListener {
            findNavController().popBackStack()
        })

        viewModel.run {
            binding.includedLayout.postcodeInput.setOnEditorActionListener(
                ImeDoneListener {
                    hideKeyboard()
                    if (countryHome.isEmpty()) pickUpCountry()
                }
            )
        }

        viewModel.run {
            binding.includedLayout.countryInput.setOnClickListener(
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
                // Where to go next depends on the screen that opened this one
                val screenFrom = viewModel.popDestination
                // Destinations are compared by canonical class name. Any other value, including
                // null, matches no branch, so the result is dropped and this screen stays open.
                when (screenFrom) {
                    BecomeVerifiedFragment::class.java.canonicalName -> {
                        analyticHelper.track("Added CC")
                        val userInfo = AuthStorage.readUserInfoBean()
                        // If no user info is stored, the flag is skipped and null is passed on to
                        // saveUserInfo.
                        userInfo?.hasPaymentsSources = true
                        AuthStorage.saveUserInfo(userInfo)
                        // Here the flow navigates forward to the verification screen with an empty
                        // bundle, instead of popping back to it.
                        findNavController().navigate(R.id.action_homeAddressFragment_to_becomeVerifiedFragment,
                                                     bundleOf(),
                                                     defaultNavOptions())
                    }
                    PaymentMethodFragment::class.java.canonicalName -> {
                        analyticHelper.track("Updated CC")
                        // Because inclusive is false, the payment method screen is kept and
                        // everything above it is removed, including this fragment.
                        findNavController().popBackStack(R.id.paymentMethodFragment, false)
                    }
                }

            }
        )
    }

    private fun pickUpCountry() {
        // Without an attached activity, no picker appears and countryHome keeps its value.
        activity?.showCountryPicker {
            // The country name is stored, as on the card entry screens.
            viewModel.countryHome = it.name
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
