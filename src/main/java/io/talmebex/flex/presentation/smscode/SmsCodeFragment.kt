/*
 * Collects a six-digit SMS code, either typed into six digit fields or filled in from an SMS
 * caught by the SMS Retriever API, and then signs in through the view model. onCreate copies the
 * navigation arguments into the view model. Filling the last field in the focus chain calls
 * auth0Login, and signInResult then either reopens MainActivity (login flow) or navigates to the
 * terms screen. The SMS receiver is registered in onViewCreated and unregistered either when a
 * code arrives or when the view is destroyed.
 */
package io.talmebex.flex.presentation.smscode

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.findNavController
import app.auth.storage.AuthStorage
import app.ui.binding.SmsCodeBindingBase
import app.minodex.ui.nav.EventObserver
import profile.details.charAtOrNull
import profile.details.setVisible
import app.login.sms.SmsBroadcastReceiver
import app.login.sms.SmsCodeFragmentArgs
import app.minodex.lexus.com.minodex.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.splash.SplashActivity
import kotlin.reflect.KClass

class SmsCodeFragment : BaseVMFragment<SmsCodeViewModel, SmsCodeBindingBase>(), SmsBroadcastReceiver.SmsListener {
    override fun getViewModelClass(): KClass<SmsCodeViewModel> {
        return SmsCodeViewModel::class
    }

    override fun getLayoutId() = R.layout.fragment_sms_code

    /**
     * Holds the registered receiver so it is unregistered only once; null means none is registered
     * or it was already removed.
     */
    var smsReceiver: SmsBroadcastReceiver? = null
    /**
     * Picks the destination after a successful sign-in and decides whether the manual code input
     * is shown.
     */
    var isLoginFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments are copied into the view model here, before any sign-in can run.
            viewModel.username = SmsCodeFragmentArgs.fromBundle(it).email
            viewModel.password = SmsCodeFragmentArgs.fromBundle(it).password
            viewModel.firstName = SmsCodeFragmentArgs.fromBundle(it).firstName
            viewModel.lastName = SmsCodeFragmentArgs.fromBundle(it).lastName
            viewModel.phoneNumber = SmsCodeFragmentArgs.fromBundle(it).phoneNumber
            viewModel.selectedOfferId = SmsCodeFragmentArgs.fromBundle(it).selectedOfferId
            isLoginFlow = SmsCodeFragmentArgs.fromBundle(it).isLoginFlow
        }
    }

    override fun onDestroy() {
        // If an error was shown on this screen, the stored session is cleared on destroy, and the
        // flag is reset.
        if (viewModel.errorShown) AuthStorage.clearSession()
        viewModel.errorShown = false
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.signInResult.observe(viewLifecycleOwner, EventObserver {
            // In the login flow, the splash and current activities are finished and MainActivity
            // is started with a flag asking for its tab.
            if (isLoginFlow) {
                SplashActivity.instance?.finish()
                activity?.finish()
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("open_my_lexus_tab", true)
                startActivity(intent)
            } else {
                findNavController().navigate(R.id.open_terms_and_conditions)
            }
        })


        // The focus chain runs 2, 4, 6, 3, 1, 5, so digitInput5 is the last field.
        setAutoAdvance(binding.digitInput2, binding.digitInput4)
        setAutoAdvance(binding.digitInput4, binding.digitInput6)
        setAutoAdvance(binding.digitInput6, binding.digitInput3)
        setAutoAdvance(binding.digitInput3, binding.digitInput1)
        setAutoAdvance(binding.digitInput1, binding.digitInput5)
        setAutoAdvance(
            binding.digitInput5,
            null
        ) // last digit: triggers sign-in instead of moving focus

        setBackspaceListener(binding.digitInput2)
        setBackspaceListener(binding.digitInput4)
        setBackspaceListener(binding.digitInput6)
        setBackspaceListener(binding.digitInput3)
        setBackspaceListener(binding.digitInput1)
        setBackspaceListener(binding.digitInput5)

        // The manual input layout is visible only outside the login flow.
        binding.lyCodeInput.setVisible(!isLoginFlow)

        try {
            val receiver = SmsBroadcastReceiver().apply { listener = this@SmsCodeFragment }
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The broadcast permission means only senders holding SmsRetriever.SEND_PERMISSION can
            // deliver to this receiver.
            requireContext().registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            smsReceiver = receiver

            SmsRetriever.getClient(requireContext()).startSmsRetriever()
                .addOnSuccessListener { Log.d("TAG", "Listening for SMS") }
                .addOnFailureListener { _ ->
                }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Each digit takes one character or an empty string, so "1234" gives digits 1–4 and leaves 5
     * and 6 empty, a null code empties all six, and characters past the sixth are ignored.
     */
    override fun onSmsReceived(code: String?) {
        viewModel.digit1 = code.charAtOrNull(0)?.toString() ?: ""
        viewModel.digit2 = code.charAtOrNull(1)?.toString() ?: ""
        viewModel.digit3 = code.charAtOrNull(2)?.toString() ?: ""
        viewModel.digit4 = code.charAtOrNull(3)?.toString() ?: ""
        viewModel.digit5 = code.charAtOrNull(4)?.toString() ?: ""
        viewModel.digit6 = code.charAtOrNull(5)?.toString() ?: ""
        // Nulling the field keeps onDestroyView from unregistering the same receiver again.
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
            this.smsReceiver = null
        }
    }

    /**
     * Timeouts and errors are only logged.
     */
    override fun onTimeout() { Log.e(SmsBroadcastReceiver.TAG, SmsBroadcastReceiver.timeoutMessage) }
    override fun onError(message: String) { Log.e(SmsBroadcastReceiver.TAG, message) }

    fun setAutoAdvance(currentField: AppCompatEditText, nextField: AppCompatEditText?) {
        currentField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(text: Editable) {
                // Only a length of exactly one acts, so clearing a field or pasting two characters
                // moves nothing.
                if (text.length == 1) {
                    if (currentField == binding.digitInput5) {
                        viewModel.auth0Login()
                    } else {
                        nextField?.requestFocus()
                    }
                }
            }
        })
    }

    fun setBackspaceListener(currentField: AppCompatEditText) {
        currentField.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearFields()
                binding.digitInput2.requestFocus()
            }
            false // the key event is not consumed
        }
    }

    private fun clearFields() {
        viewModel.digit1 = ""
        viewModel.digit2 = ""
        viewModel.digit3 = ""
        viewModel.digit4 = ""
        viewModel.digit5 = ""
        viewModel.digit6 = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters only if no code has arrived yet.
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
    }

    /**
     * The keyboard opens on the first field on resume and is hidden on stop.
     */
    override fun onResume() { super.onResume(); showKeyboard(binding.digitInput2) }
    override fun onStop() { super.onStop(); hideKeyboard() }
}
