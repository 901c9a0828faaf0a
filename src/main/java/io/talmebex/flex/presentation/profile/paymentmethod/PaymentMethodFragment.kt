/*
 * Full-screen version of the payment card screen that shares PaymentMethodViewModel with the
 * bottom sheet. It loads the saved card on each resume, shows its masked number and brand icon,
 * and sends the user on to scanning, card details or payment info. The observer stores the loaded
 * entity, and the details click needs that entity before it will navigate. The scanner's result
 * goes to payment info with this fragment set as the pop destination, so the flow can come back
 * here. Every navigation goes by action id with the direction's arguments so that
 * defaultNavOptions() is applied, and the value text's margin is adjusted only when the host is a
 * BaseActivity.
 */
package io.talmebex.flex.presentation.profile.paymentmethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.ui.binding.PaymentMethodBinding3
import profile.details.defaultNavOptions
import profile.details.toPopDestination
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardRequest
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.domain.model.PaymentMethodEntity
import kotlin.reflect.KClass

class PaymentMethodFragment : BaseVMFragment<PaymentMethodViewModel, PaymentMethodBinding3>() {
    override fun getLayoutId() = R.layout.fragment_payment_method
    override fun getViewModelClass(): KClass<PaymentMethodViewModel> = PaymentMethodViewModel::class
    /**
     * Assigned only in the payment method observer and read by the card number click, which does
     * nothing until it is loaded.
     */
    private lateinit var paymentMethod: PaymentMethodEntity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 34 is the request code of the card scanner started below
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                34 -> {
                    // Null when the scanner sent back no data; it is passed on unchanged.
                    val card: Card? = data?.getParcelableExtra("RESULT_PAYCARDS_CARD")
                    val direction = PaymentMethodFragmentDirections.actionOpenPaymentInfo()
                    direction.setCardInfo(card)
                    // This fragment's canonical class name, converted by toPopDestination, tells
                    // payment info where to return.
                    direction.setPopDestination(
                        PaymentMethodFragment::class.java.canonicalName.toPopDestination()
                    )
                    findNavController().navigate(
                        R.id.action_open_payment_info,
                        direction.arguments,
                        defaultNavOptions()
                    )
                }
            }
        } else {
            when (requestCode) {
                34 -> {
                    // Only cancel reason 2 navigates, and then without card info; missing data, or
                    // a missing extra that reads as -1, leaves the screen as it is.
                    data?.let { intent ->
                        val cancelReason =
                            intent.getIntExtra("RESULT_CANCEL_REASON", -1)
                        if (cancelReason == 2) {
                            val direction = PaymentMethodFragmentDirections.actionOpenPaymentInfo()
                            direction.setPopDestination(
                                PaymentMethodFragment::class.java.canonicalName.toPopDestination()
                            )
                            findNavController().navigate(
                                R.id.action_open_payment_info,
                                direction.arguments,
                                defaultNavOptions()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.valueText)

        viewModel.paymentMethod.observe(viewLifecycleOwner, EventObserver { pm ->
            paymentMethod = pm
            // For last4 "1234" the bound number becomes the text_4_dots string, a space, then
            // "1234".
            viewModel.cardNumber = getString(R.string.text_4_dots) + " " + pm.last4
            // A zero brand icon keeps whatever icon was shown before.
            if (pm.brandIcon != 0)
                viewModel.brandIcon = pm.brandIcon
        })

        binding.iconView.setOnClickListener(DebouncedClickListener {
            // Goes back up the navigation stack, since this screen is a plain fragment and not a
            // dialog.
            findNavController().navigateUp()
        })

        // Opens payment details with the loaded entity as its argument.
        binding.subtitleText.setOnClickListener(DebouncedClickListener {
            if (!::paymentMethod.isInitialized) return@DebouncedClickListener
            val direction =
                PaymentMethodFragmentDirections.actionPaymentMethodFragmentToPaymentDetailsFragment(paymentMethod)
            findNavController().navigate(
                R.id.action_paymentMethodFragment_to_paymentDetailsFragment,
                direction.arguments,
                defaultNavOptions()
            )
        })

        binding.titleText.setOnClickListener(DebouncedClickListener {
            // Here the scanner is started from the title text.
            val intent = Intent(requireContext(), ScanCardActivity::class.java)
            intent.putExtra(
                "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST",
                ScanCardRequest(true, true, true, false)
            )

            startActivityForResult(intent, 34)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the scanner or the details screen fetches the
        // current card again.
        viewModel.getPaymentMethods()
    }
}
