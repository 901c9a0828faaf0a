/*
 * Shows the reset-password form as a bottom sheet driven by ResetPasswordViewModel. It reacts to
 * the model's one-shot events and moves the keyboard with the lifecycle.
 */
package io.talmebex.flex.presentation.resetpassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.EventObserver
import app.ui.binding.AbstractResetPasswordBinding
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment

class ResetPasswordDialogFragment : BaseVMBottomSheetDialogFragment<ResetPasswordViewModel, AbstractResetPasswordBinding>() {

    override fun getViewModelClass() = ResetPasswordViewModel::class
    override fun getLayoutId(): Int = R.layout.dialog_reset_password

    private fun dismissDialog() {
        dismiss()
    }

    private fun navigateToSuccess() {
        findNavController().navigate(R.id.action_resetPasswordFragment_to_resetPasswordSuccessfulFragment, Bundle(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model emits backEvent after a successful reset request, and here it leads to
        // the success screen. successEvent only dismisses the sheet.
        viewModel.backEvent.observe(
            viewLifecycleOwner, EventObserver {
                navigateToSuccess()
            }
        )

        viewModel.successEvent.observe(
            viewLifecycleOwner, EventObserver {
                dismissDialog()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // The keyboard is requested in onResume rather than once at creation, so it reopens each
        // time the sheet returns. This pairs with hideKeyboard in onPause.
        showKeyboard(binding.mPasswordInput)
    }
}
