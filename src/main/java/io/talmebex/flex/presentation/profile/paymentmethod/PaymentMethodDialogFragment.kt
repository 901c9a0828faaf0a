/*
 * Shows the saved payment card in a bottom sheet and sends the user on to scanning a new card,
 * opening card details, or entering payment info. The view model reloads the card on every resume
 * and whenever a local broadcast with the "on_card_changed_action" action arrives. The observer
 * then stores the entity, writes the masked number and icon into the view model for binding, and
 * broadcasts "on_card_updated_action". The scanner's result comes back through onActivityResult,
 * which opens the payment info dialog. The receiver is registered in onCreateView and unregistered
 * in onDestroyView, so those two calls must stay paired.
 */
package io.talmebex.flex.presentation.profile.paymentmethod

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.ui.binding.PaymentMethodBinding
import profile.details.defaultNavOptions
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardRequest
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.domain.model.PaymentMethodEntity
import kotlin.reflect.KClass

class PaymentMethodDialogFragment :
    BaseVMBottomSheetDialogFragment<PaymentMethodViewModel, PaymentMethodBinding>() {
    override fun getLayoutId() = R.layout.dialog_payment_method
    override fun getViewModelClass(): KClass<PaymentMethodViewModel> = PaymentMethodViewModel::class
    /**
     * Set only by the payment method observer. The card number click reads it and does nothing
     * until a load has finished.
     */
    private lateinit var paymentMethod: PaymentMethodEntity

    /**
     * Reloads the payment method whenever a local broadcast arrives with the card changed action,
     * the only action it is registered for.
     */
    private val cardChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.getPaymentMethods()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 35 is the request code of the card scanner started below
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                35 -> {
                    // Null if the scanner sent back no data; the value is handed to the payment
                    // info dialog as is, null included.
                    val card: Card? = data?.getParcelableExtra("RESULT_PAYCARDS_CARD")
                    val direction = PaymentMethodDialogFragmentDirections.actionOpenPaymentInfoDialog()
                    direction.setCardInfo(card)
                    findNavController().navigate(direction)
                }
            }
        } else {
            when (requestCode) {
                35 -> {
                    // A missing extra reads as -1, so nothing happens without data or with any
                    // cancel reason other than 2; reason 2 opens the payment info dialog with no
                    // card info set.
                    data?.let { intent ->
                        val cancelReason =
                            intent.getIntExtra("RESULT_CANCEL_REASON", -1)
                        if (cancelReason == 2) {
                            val direction = PaymentMethodDialogFragmentDirections.actionOpenPaymentInfoDialog()
                            findNavController().navigate(direction)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registered here and removed in onDestroyView, so the receiver triggers reloads only
        // while the view exists.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(cardChangedReceiver, IntentFilter("on_card_changed_action"))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the expiry text, which nothing else in this class sets.
        binding.cardExpiry.text = ""

        viewModel.paymentMethod.observe(viewLifecycleOwner, EventObserver { pm ->
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("on_card_updated_action"))
            paymentMethod = pm
            // With last4 "4242" this gives the text_4_dots string, a space, then "4242".
            viewModel.cardNumber = getString(R.string.text_4_dots) + " " + pm.last4
            // A zero icon leaves the previous one in place, which starts as the view model's
            // default.
            if (pm.brandIcon != 0)
                viewModel.brandIcon = pm.brandIcon
        })

        binding.cardIcon.setOnClickListener(DebouncedClickListener {
            // Closes this bottom sheet.
            dismiss()
        })

        binding.cardTitle.setOnClickListener(DebouncedClickListener {
            if (!::paymentMethod.isInitialized) return@DebouncedClickListener
            // Navigating by action id with direction.arguments lets defaultNavOptions() be applied, which
            // the plain direction call would not carry.
            val direction =
                PaymentMethodDialogFragmentDirections.actionOpenPaymentDetailsDialogFragment(paymentMethod)
            findNavController().navigate(
                R.id.action_open_payment_details_dialog_fragment,
                direction.arguments,
                defaultNavOptions()
            )
        })

        binding.cardSubtitle.setOnClickListener(DebouncedClickListener {
            // Starts the card scanner, passing the ScanCardRequest under the scanner's request
            // extra key.
            val intent = Intent(requireContext(), ScanCardActivity::class.java)
            intent.putExtra(
                "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST",
                ScanCardRequest(true, true, true, false)
            )

            startActivityForResult(intent, 35)
        })
    }

    override fun onDestroyView() {
        // Unregistered before the base teardown runs, matching the registration in onCreateView.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(cardChangedReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the scanner activity fetches the card again.
        viewModel.getPaymentMethods()
    }
}
