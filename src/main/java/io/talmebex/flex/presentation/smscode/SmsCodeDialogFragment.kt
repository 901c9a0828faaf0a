/*
 * Shows a bottom-sheet dialog where the user enters a six-character SMS code, one character per
 * field, and passes it to SmsCodeViewModel. onCreate copies the navigation arguments into the view
 * model. onViewCreated then wires the fields, observes the sign-in result and starts SMS
 * retrieval. Typing moves focus along a fixed field order until the last field triggers
 * auth0Login. A retrieved SMS instead fills the view model's six digits. The registered receiver
 * is shared state: it is unregistered and cleared after the first message, or unregistered when
 * the view is destroyed.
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
import app.minodex.lexus.com.minodex.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.ui.binding.SmsCodeBinding2
import app.minodex.ui.nav.EventObserver
import app.login.sms.FailureListener
import app.login.sms.SmsBroadcastReceiver
import app.login.sms.SmsCodeFragmentArgs
import app.login.sms.VoidSuccessListener
import profile.details.charAtOrNull as getCharOrNull
import profile.details.setVisible
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.presentation.main.MainActivity

class SmsCodeDialogFragment : BaseVMBottomSheetDialogFragment<SmsCodeViewModel, SmsCodeBinding2>(), SmsBroadcastReceiver.SmsListener {
    private var smsReceiver: SmsBroadcastReceiver? = null
    override fun getLayoutId() = R.layout.dialog_sms_code
    override fun getViewModelClass() = SmsCodeViewModel::class
    /**
     * Set from the isLoginFlow argument. When true, the code fields are hidden, and a successful
     * sign-in restarts MainActivity on the profile tab instead of opening the terms screen.
     */
    private var isProfileFlow: Boolean = false

    override fun onTimeout() {
        Log.e(SmsBroadcastReceiver.TAG, SmsBroadcastReceiver.timeoutMessage)
    }

    override fun onError(error: String) {
        Log.e(SmsBroadcastReceiver.TAG, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model keeps its own values and isProfileFlow stays false.
        arguments?.let {
            viewModel.username = SmsCodeFragmentArgs.fromBundle(it).email
            viewModel.password = SmsCodeFragmentArgs.fromBundle(it).password
            viewModel.firstName = SmsCodeFragmentArgs.fromBundle(it).firstName
            viewModel.lastName = SmsCodeFragmentArgs.fromBundle(it).lastName
            viewModel.phoneNumber = SmsCodeFragmentArgs.fromBundle(it).phoneNumber
            viewModel.selectedOfferId = SmsCodeFragmentArgs.fromBundle(it).selectedOfferId
            isProfileFlow = SmsCodeFragmentArgs.fromBundle(it).isLoginFlow
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.signInResult.observe(viewLifecycleOwner, EventObserver {
            if (isProfileFlow) {
                // The current activity is finished and MainActivity starts in a new, cleared task,
                // so Back cannot return to these screens.
                activity?.finish()
                val profileIntent = Intent(requireContext(), MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("open_profile_tab", true)
                }
                startActivity(profileIntent)
            } else {
                findNavController().navigate(R.id.open_terms_and_conditions, Bundle(), null)
            }
        })

        // Connect each digit field to the next one
        linkToNextDigit(binding.codeDigit2, binding.codeDigit4)

        // The typing order is codeDigit2, 4, 6, 3, 1, 5. Reordering it also means changing the
        // codeDigit5 check in linkToNextDigit and the codeDigit2 focus targets.
        linkToNextDigit(binding.codeDigit4, binding.codeDigit6)

        linkToNextDigit(binding.codeDigit6, binding.codeDigit3)

        linkToNextDigit(binding.codeDigit3, binding.codeDigit1)

        linkToNextDigit(binding.codeDigit1, binding.codeDigit5)

        linkToNextDigit(binding.codeDigit5, null)

        // Every field gets the same listener, so backspace in any field resets the whole code.
        setBackspaceListener(binding.codeDigit2)
        setBackspaceListener(binding.codeDigit4)
        setBackspaceListener(binding.codeDigit6)
        setBackspaceListener(binding.codeDigit3)
        setBackspaceListener(binding.codeDigit1)
        setBackspaceListener(binding.codeDigit5)

        binding.codeContainer.setVisible(!isProfileFlow)

        try {
            val receiver = SmsBroadcastReceiver().apply { listener = this@SmsCodeDialogFragment }
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // SmsRetriever.SEND_PERMISSION limits delivery to senders holding that permission.
            // smsReceiver is assigned only after registration succeeds, so a failure leaves it
            // null with nothing to unregister.
            requireContext().registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            smsReceiver = receiver
            val client = SmsRetriever.getClient(requireContext())
            client.startSmsRetriever()
                .addOnSuccessListener(VoidSuccessListener.INSTANCE)
                .addOnFailureListener(FailureListener.INSTANCE)
        } catch (e: Exception) {
            // Failures in registering or in starting the retriever are only printed, and manual
            // entry keeps working.
            e.printStackTrace()
        }
    }

    /**
     * Any delete key event, whether down or up, clears all six view-model digits and moves focus
     * to codeDigit2. Returning false leaves the event unconsumed, so the field still processes it.
     */
    private fun setBackspaceListener(digitField: AppCompatEditText) {
        digitField.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                viewModel.digit1 = ""
                viewModel.digit2 = ""
                viewModel.digit3 = ""
                viewModel.digit4 = ""
                viewModel.digit5 = ""
                viewModel.digit6 = ""
                binding.codeDigit2.requestFocus()
            }
            false
        }
    }

    private fun linkToNextDigit(currentBox: AppCompatEditText, nextBox: AppCompatEditText?) {
        currentBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable) {
                // Only a field holding exactly one character reacts. Clearing a field or pasting
                // several characters does nothing. Filling codeDigit5 calls auth0Login whatever
                // the other fields hold.
                if (text.length == 1) { // Move focus when a digit is entered
                    if (currentBox == binding.codeDigit5) { // LAST DIGIT
                        viewModel.auth0Login()
                    } else {
                        nextBox?.requestFocus() // Auto-move only if this is NOT the last digit
                    }
                }
            }
        })
    }

    /**
     * Characters 0 to 5 become digit1 to digit6, and wherever getCharOrNull yields null the digit
     * becomes an empty string. For example, "482913" gives digit1 "4" through digit6 "3".
     */
    override fun onSmsReceived(sms: String?) {
        viewModel.digit1 = sms.getCharOrNull(0)?.toString().orEmpty()
        viewModel.digit2 = sms.getCharOrNull(1)?.toString().orEmpty()
        viewModel.digit3 = sms.getCharOrNull(2)?.toString().orEmpty()
        viewModel.digit4 = sms.getCharOrNull(3)?.toString().orEmpty()
        viewModel.digit5 = sms.getCharOrNull(4)?.toString().orEmpty()
        viewModel.digit6 = sms.getCharOrNull(5)?.toString().orEmpty()

        // Clearing the field after the first message keeps onDestroyView from unregistering the
        // same receiver again.
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
            smsReceiver = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on codeDigit2, the first field in the typing order, on every resume,
        // and onStop hides it again.
        showKeyboard(binding.codeDigit2)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }
}
