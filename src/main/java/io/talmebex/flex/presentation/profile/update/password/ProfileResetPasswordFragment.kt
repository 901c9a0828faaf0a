/*
 * Shows the reset-password screen, bound to ResetPasswordViewModel. onViewCreated adjusts the
 * content margin using the title, makes the back button pop the stack, and navigates to the
 * success screen when backEvent fires. The email field gets the keyboard on every resume, and the
 * keyboard is hidden on pause.
 */
package io.talmebex.flex.presentation.profile.update.password

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.minodex.ui.nav.EventObserver
import app.ui.binding.ResetPasswordBinding2
import profile.details.defaultNavOptions
import profile.details.onClick as setOnSafeClickListener
import app.minodex.lexus.com.minodex.R

class ProfileResetPasswordFragment :
    io.talmebex.flex.base.BaseVMFragment<io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel, ResetPasswordBinding2>() {

    override fun getLayoutId() = R.layout.fragment_profile_reset_password

    override fun getViewModelClass() = io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(
            binding.titleText
        )
        // Back leaves through the back stack and does not go to the success screen.
        binding.backButton.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment stays.
        viewModel.backEvent.observe(viewLifecycleOwner,
            EventObserver { _: Unit ->
                findNavController().navigate(
                    R.id.action_profileResetPasswordFragment_to_profileResetPasswordSuccessfulFragment,
                    Bundle(),
                    defaultNavOptions()
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, paired with hideKeyboard in onPause, so the keyboard comes
        // back after the screen returns to the foreground.
        showKeyboard(binding.emailField)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
