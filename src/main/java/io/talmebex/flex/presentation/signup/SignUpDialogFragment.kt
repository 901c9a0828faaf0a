/*
 * Presents a bottom-sheet sign-up dialog that collects the user's details, reads a selected offer
 * id from its arguments and starts with a dial code taken from the device context. Its view model
 * does the work, and the fragment reacts to that model's LiveData streams. A set MFA code opens
 * the SMS code screen, a sign-in success opens terms and conditions, a navigation event opens
 * login, and a finished login refreshes the host's navigation and closes the sheet. The keyboard
 * is shown on the first-name field on resume and hidden on pause.
 */
package io.talmebex.flex.presentation.signup

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.SignUpBinding
import profile.details.getCountryDialCode
import profile.details.showCountryPicker as showDialCodePicker
import signup.ActionOpenSmsCodeScreen
import app.login.sms.SmsCodeFragmentArgs
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.ImeDoneListener
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.presentation.main.MainActivity
import kotlin.reflect.KClass

class SignUpDialogFragment : BaseVMBottomSheetDialogFragment<SignUpViewModel, SignUpBinding>() {
    override fun getViewModelClass(): KClass<SignUpViewModel> = SignUpViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_signup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The offer id is set only when arguments exist and is later passed on to the SMS code
            // screen.
            viewModel.selectedOfferId = SmsCodeFragmentArgs.fromBundle(it).selectedOfferId
        }
        // A default dial code is set before any view exists, so the phone number built for the SMS
        // screen always has a prefix, even if the picker is never opened.
        viewModel.dialCode = getCountryDialCode(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers do nothing with the values they receive; they only keep each result
        // stream observed while the view lives.
        viewModel.signUpResult.observe(viewLifecycleOwner, Observer { })

        viewModel.auth0LoginResult.observe(viewLifecycleOwner, Observer { })

        viewModel.setMfaCodeResult.observe(viewLifecycleOwner, Observer { })

        viewModel.signInCustomerResult.observe(viewLifecycleOwner, Observer { })

        viewModel.signUpCustomerResult.observe(viewLifecycleOwner, Observer { })

        viewModel.mfaCodeSetEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigateToSmsCode()
            }
        )

        viewModel.loginFinished.observe(
            viewLifecycleOwner,
            Observer { (if (activity is MainActivity) activity as MainActivity else null)?.refreshNavigation(); dismiss() }
        )
        viewModel.signInSuccessEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    R.id.action_open_terms_and_contidions,
                    Bundle()
                )
            }
        )
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            // The keyboard is hidden before leaving for the login screen.
            viewModel.hideKeyboard()
            findNavController().navigate(R.id.action_signUpDialogFragment_to_loginFragment, Bundle())
        })
        // Pressing the IME done action on the phone field submits the sign-up form.
        binding.phoneInput.setOnEditorActionListener(ImeDoneListener { viewModel.doSignUp(); hideKeyboard() })
        binding.confirmPasswordInput.setOnClickListener(DebouncedClickListener {
            // A country chosen in the picker replaces the dial code that is later used as the
            // prefix of the phone number.
            this.activity?.showDialCodePicker { country -> viewModel.dialCode = country.dialCode }
        })
    }

    override fun onDestroy() {
        // The host refreshes its navigation again on destroy, whether or not a login finished.
        super.onDestroy()
        (if (activity is MainActivity) activity as MainActivity else null)?.refreshNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(binding.firstNameInput)
    }

    private fun navigateToSmsCode() {
        val action = ActionOpenSmsCodeScreen()
        action.setEmail(viewModel.emailAddress)
        action.setPassword(viewModel.password)
        action.setFirstName(viewModel.firstName)
        action.setLastName(viewModel.lastName)
        // Dial code and number are joined with no separator, so "+1" and "5550100" give
        // "+15550100".
        action.setPhoneNumber("${viewModel.dialCode}${viewModel.mobileNumber}")
        action.setSelectedOfferId(viewModel.selectedOfferId)
        findNavController().navigate(action)
    }
}
