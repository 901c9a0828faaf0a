/*
 * Runs the login flow inside a bottom-sheet dialog by turning one-shot events from LoginViewModel
 * into navigation or UI actions. Every observer is registered in onViewCreated against
 * viewLifecycleOwner, so the observers go away with the view and are added again when it is
 * recreated. The view model holds the typed email and password, which the SMS-code step and the
 * validation dialog read back from it. The keyboard is raised on the email input on resume and
 * lowered on pause.
 */
package io.talmebex.flex.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.ui.binding.LoginBindingBase
import signup.ActionOpenSmsCodeScreen
import profile.details.isValidEmail
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.EventObserver
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.presentation.main.MainActivity
import kotlin.reflect.KClass

class LoginDialogFragment : BaseVMBottomSheetDialogFragment<LoginViewModel, LoginBindingBase>() {

    override fun getLayoutId(): Int = R.layout.dialog_login
    override fun getViewModelClass(): KClass<LoginViewModel> = LoginViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Five streams are observed, and each one maps to a single handler; the event payloads are
        // ignored.
        viewModel.navigationResultLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToResetPassword()
        })

        viewModel.mfaCodeResultLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToSmsCode()
        })

        viewModel.userIdResultLiveData.observe(viewLifecycleOwner, EventObserver {
            closeOrDismiss()
        })

        viewModel.validationResultLiveData.observe(viewLifecycleOwner, EventObserver {
            showValidationErrors()
        })

        viewModel.signInResultLiveData.observe(viewLifecycleOwner, EventObserver {
            openProfileTab()
        })
    }

    /**
     * Inside LoginActivity the whole activity ends, and when the sheet is hosted by any other
     * activity only the sheet is dismissed.
     */
    private fun closeOrDismiss() {
        if (activity is LoginActivity) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    /**
     * Fills the directions' values map with email, password and isLoginFlow = true. A null email
     * or password throws IllegalArgumentException before navigate is reached.
     */
    private fun navigateToSmsCode() {
        val directions = ActionOpenSmsCodeScreen()
        val email = viewModel.email
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        directions.values.put("email", email)
        val password = viewModel.password
            ?: throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        directions.values.put("password", password)
        directions.values.put("isLoginFlow", true)
        findNavController().navigate(directions)
    }

    private fun navigateToResetPassword() {
        findNavController().navigate(
            R.id.action_loginFragment_to_resetPasswordFragment,
            Bundle(),
            null
        )
    }

    /**
     * Finishes the current activity, then starts MainActivity with NEW_TASK|CLEAR_TASK so it
     * becomes the only activity in a fresh task; the boolean extra asks it to open the profile
     * tab.
     */
    private fun openProfileTab() {
        activity?.finish()
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("open_profile_tab", true)
        startActivity(intent)
    }

    /**
     * Builds zero to two messages: a malformed email adds one and an empty password adds another,
     * so "bad@" with "" yields two. The error dialog is requested even when the list stays empty.
     */
    private fun showValidationErrors() {
        val errorList = mutableListOf<String>()

        if (!viewModel.email.isValidEmail()) {
            errorList.add(getString(R.string.OnboardingErrorEmailInvalid))
        }

        if (viewModel.password.isEmpty()) {
            errorList.add(getString(R.string.OnboardingErrorPasswordMissing))
        }

        viewModel.showErrorDialog(
            DialogData(
                dismissOnClick = false,
                errors = errorList
            )
        )
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(binding.emailInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
