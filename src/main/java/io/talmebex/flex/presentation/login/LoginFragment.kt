/*
 * Runs the same login flow as the dialog variant, but as a full-screen fragment inside a
 * navigation graph, reacting to the same LoginViewModel event streams. Observers are bound to
 * viewLifecycleOwner in onViewCreated, after the back arrow's visibility is set from the host
 * activity. Email and password live in the view model, and both the SMS-code navigation and the
 * validation dialog read them from there. On success the fragment either leaves the login screens
 * or restarts MainActivity in a cleared task on a chosen tab.
 */
package io.talmebex.flex.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.ui.binding.LoginBinding
import signup.ActionOpenSmsCodeScreen
import profile.details.isValidEmail
import profile.details.setVisible
import app.minodex.ui.nav.DialogData
import app.minodex.ui.nav.EventObserver
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.splash.SplashActivity
import kotlin.reflect.KClass

class LoginFragment : BaseVMFragment<LoginViewModel, LoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_login
    override fun getViewModelClass(): KClass<LoginViewModel> = LoginViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow is shown only when LoginActivity hosts this fragment, and it is hidden in
        // any other host.
        binding.ivBack.setVisible(activity is LoginActivity)
        initObservers()
    }

    private fun initObservers() {
        viewModel.navigationResultLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToResetPassword()
        })

        viewModel.mfaCodeResultLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToSmsCode()
        })

        viewModel.userIdResultLiveData.observe(viewLifecycleOwner, EventObserver {
            closeOrNavigateBack()
        })

        viewModel.validationResultLiveData.observe(viewLifecycleOwner, EventObserver {
            showValidationErrors()
        })

        viewModel.signInResultLiveData.observe(viewLifecycleOwner, EventObserver {
            openMyLexusTab()
        })
    }

    /**
     * Finishes LoginActivity when it is the host; otherwise this fragment is popped off the nav
     * back stack, returning to the previous destination.
     */
    private fun closeOrNavigateBack() {
        if (activity is LoginActivity) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Passes email, password and isLoginFlow = true as arguments to the SMS-code screen; a null
     * email or password throws before any navigation happens.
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

    /**
     * Navigates with an empty argument Bundle and no NavOptions, so the action's default
     * transition applies.
     */
    private fun navigateToResetPassword() {
        findNavController().navigate(
            R.id.action_loginFragment_to_resetPasswordFragment,
            Bundle(),
            null
        )
    }

    /**
     * Finishes the splash activity through its static instance when one is set, and then the host
     * activity. It then starts MainActivity as the sole activity of a cleared new task, with a
     * boolean extra that selects the tab to open.
     */
    private fun openMyLexusTab() {
        SplashActivity.instance?.finish()
        activity?.finish()
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("open_my_lexus_tab", true)
        startActivity(intent)
    }

    /**
     * An invalid email and an empty password each add one message, so the dialog receives zero,
     * one or two errors and stays open on click.
     */
    private fun showValidationErrors() {
        val errorList = mutableListOf<String>()

        if (!viewModel.email.isValidEmail()) {
            errorList.add(getString(R.string.OnboardingErrorEmailInvalid))
        }

        if (viewModel.password.isEmpty()) {
            errorList.add(getString(R.string.OnboardingErrorPasswordMissing))
        }

        viewModel.showErrorDialog(DialogData(
            dismissOnClick = false,
            errors = errorList
        ))
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(binding.emailField)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
