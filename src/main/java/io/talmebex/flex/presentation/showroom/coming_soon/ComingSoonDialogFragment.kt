/*
 * A bottom sheet that lets the user register interest in an upcoming offer. It copies its
 * navigation arguments into the view model and sends the form when the action button is tapped.
 * When the view model reports success, it switches the same layout to a thank-you state. The
 * action button is wired twice: first to submit the form, then to close the sheet.
 */
package io.talmebex.flex.presentation.showroom.coming_soon

import android.os.Bundle
import android.view.View
import app.minodex.ui.nav.EventObserver
import app.minodex.lexus.com.minodex.R
import app.ui.binding.ComingSoonDialogBinding
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import profile.details.hide
import profile.details.onClick

class ComingSoonDialogFragment : BaseVMBottomSheetDialogFragment<ComingSoonDialogViewModel, ComingSoonDialogBinding>() {

    override fun getLayoutId() = R.layout.fragment_showroom_coming_soon

    override fun getViewModelClass() = ComingSoonDialogViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Arguments are copied in onCreate, before any view exists, so the offer id is set
            // before the user can submit; without arguments all three values stay null.
            viewModel.offerId.value = ComingSoonDialogFragmentArgs.fromBundle(arguments!!).offerId
            viewModel.carImgUrl.value = ComingSoonDialogFragmentArgs.fromBundle(arguments!!).carImgUrl
            viewModel.carModel.value = ComingSoonDialogFragmentArgs.fromBundle(arguments!!).carModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.onClick { dismiss() }
        // This handler is replaced once the success event arrives, so only the first successful
        // flow submits.
        binding.tvBottomAction.onClick { viewModel.sendData() }

        // Once the interest is registered, switch the sheet to its thank-you state
        viewModel.sendDataResult.observe(viewLifecycleOwner, EventObserver {
            // Hides the keyboard first, so it does not stay open once the input fields are gone.
            hideKeyboard()
            binding.tvHintFirstName.hide()
            binding.tvHintLastName.hide()
            binding.tvHintEmailAddress.hide()
            binding.edtFirstNameLayout.hide()
            binding.edtLastNameLayout.hide()
            binding.edtEmailAddressLayout.hide()

            binding.confirmText.setText(R.string.RegisterInterestThankYouTitle)
            binding.subtitleText.setText(R.string.ShowroomComingSoonDescription)
            binding.tvBottomAction.setText(R.string.RegisterInterestThankYouReturnButton)
            // Scrolls back to the top so the replaced title and subtitle are visible after the
            // fields collapse.
            binding.scrollView.smoothScrollTo(0, 0)
            binding.tvBottomAction.onClick { dismiss() }
        })
    }
}
