/*
 * Full-screen version of the reset-password flow, using the same view model class. A successful
 * request navigates to the success screen, while successEvent pops back up the navigation stack.
 */
package io.talmebex.flex.presentation.resetpassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.EventObserver
import app.ui.binding.ResetPasswordBinding3
import io.talmebex.flex.base.BaseVMFragment

class ResetPasswordFragment :
    BaseVMFragment<ResetPasswordViewModel, ResetPasswordBinding3>() {

    override fun getViewModelClass() = ResetPasswordViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToSuccess() {
        findNavController().navigate(R.id.action_resetPasswordFragment_to_resetPasswordSuccessfulFragment, Bundle(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        // They register again on the next onViewCreated without stacking duplicates.
        viewModel.backEvent.observe(
            viewLifecycleOwner, EventObserver {
                navigateToSuccess()
            }
        )

        viewModel.successEvent.observe(
            viewLifecycleOwner, EventObserver {
                navigateBack()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // The email field takes the keyboard on every resume, and onPause hides it again.
        showKeyboard(binding.emailInput)
    }
}
