/*
 * Runs a screen whose inputs live in FenbeVikViewModel. It fills in the dial code, wires the back
 * button and the country-code field, and turns the view model's one-off events into actions:
 * focusing the alternative phone field, or opening profile details with a success flag.
 */
package io.talmebex.flex.presentation.fenbevik

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.ui.binding.FenbeVikBinding
import fenbevik.FenbeVikFragmentDirections
import io.talmebex.flex.base.BaseVMFragment
import profile.details.getCountryDialCode
import profile.details.showCountryPicker

class FenbeVikFragment : BaseVMFragment<FenbeVikViewModel, FenbeVikBinding>() {

    override fun getLayoutId() = R.layout.fragment_returning_vehicle
    override fun getViewModelClass() = FenbeVikViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the dial code from the device before the view exists, so the field starts filled.
        // A later pick from the country picker overwrites it, and a recreation keeps that pick.
        if (viewModel.dialCode.isEmpty()) {
            viewModel.dialCode = getCountryDialCode(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(DebouncedClickListener { findNavController().navigateUp() })

        // Observers are tied to viewLifecycleOwner so they are dropped with the view and are not
        // stacked again when the view is recreated from the back stack.
        viewModel.focusAlternativePhoneEvent.observe(viewLifecycleOwner, EventObserver {
            showKeyboard(binding.etAlternativePhone)
        })

        viewModel.returnSuccessEvent.observe(viewLifecycleOwner, EventObserver { navigateToReturnSuccess() })

        binding.etAlternativePhoneCountryCode.setOnClickListener(DebouncedClickListener {
            // activity is null once the fragment is detached, so a late click opens no picker. The
            // chosen code is stored in the view model, not in the field.
            activity?.showCountryPicker { code -> viewModel.dialCode = code.dialCode }
        })
    }

    override fun onPause() {
        // Hides the keyboard on every pause, which includes leaving for the success screen.
        super.onPause()
        hideKeyboard()
    }

    private fun navigateToReturnSuccess() {
        val action = FenbeVikFragmentDirections.actionFenbeVikFragmentToProfileDetailsFragment()
        // The destination reads this argument to learn it was reached after a successful request.
        action.setIsVehicleReturnSuccess(true)
        findNavController().navigate(action)
    }

}
