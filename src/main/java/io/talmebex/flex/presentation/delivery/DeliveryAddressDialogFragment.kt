/*
 * Shows a bottom sheet where the user edits a delivery address held in UpdateAddressViewModel,
 * then announces the confirmation to the rest of the app. onCreate copies the isHome navigation
 * argument into the view model before any view exists. onViewCreated then wires the buttons.
 * Confirm runs viewModel.updateAddress with a callback that sends a local broadcast carrying
 * stateIsHome and closes the sheet. The country field opens a picker that writes the chosen value
 * into viewModel.country.
 */
package io.talmebex.flex.presentation.delivery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import app.delivery.dialog.DeliveryAddressDialogFragmentArgs
import app.ui.binding.UpdateAddressBinding as DeliveryAddressDialogFragmentBinding
import profile.details.showCountryPicker
import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel
import app.minodex.ui.viewmodel.DebouncedClickListener
import kotlin.reflect.KClass

class DeliveryAddressDialogFragment :
    BaseVMBottomSheetDialogFragment<UpdateAddressViewModel, DeliveryAddressDialogFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_delivery_address_dialog
    override fun getViewModelClass(): KClass<UpdateAddressViewModel> = UpdateAddressViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments can be null when the sheet is opened without navigation args; isHome then
        // stays at whatever the view model already holds.
        arguments?.let { bundle ->
            val args = DeliveryAddressDialogFragmentArgs.fromBundle(bundle)
            // Set here, before any click handler can run, so the confirm broadcast reads the right
            // stateIsHome.
            viewModel.changeStateIsHome(args.isHome)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back and close only dismiss, so nothing is saved or broadcast.
        binding.ivBack.setOnClickListener(DebouncedClickListener {
            dismiss()
        })

        binding.ivClose.setOnClickListener(DebouncedClickListener {
            dismiss()
        })

        binding.tvSpeakToSomeone.setOnClickListener(DebouncedClickListener {
            findNavController().navigate(R.id.speakToSomeoneDialogFragment, bundleOf("is_dialog_key" to true), null)
        })

        binding.tvConfirmAddress.setOnClickListener(DebouncedClickListener {
            viewModel.updateAddress {
                // Receivers registered for this action on LocalBroadcastManager learn which
                // address kind was confirmed.
                val intent = Intent("ON_ADDRESS_CONFIRMED_ACTION")
                intent.putExtra("IS_HOME_ADDRESS_KEY", viewModel.stateIsHome)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                // The sheet closes inside the callback, so it stays open until updateAddress
                // invokes it.
                this.dismiss()
            }
        })

        binding.etCountry.setOnClickListener(DebouncedClickListener {
            // With no attached activity the picker is skipped; the picked value's name property is
            // stored as the country.
            activity?.showCountryPicker { countryCode ->
                viewModel.country = countryCode.name
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
