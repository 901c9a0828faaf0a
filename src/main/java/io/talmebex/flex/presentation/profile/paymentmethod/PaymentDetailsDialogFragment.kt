/*
 * A bottom sheet that shows one saved card. On creation it copies the card from its arguments into
 * the card view model through showPaymentMethod, and the layout reads the card fields from that
 * view model. A tap on the icon image closes the sheet.
 */
package io.talmebex.flex.presentation.profile.paymentmethod

import android.os.Bundle
import android.view.View
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.payment.args.PaymentCardViewModel
import app.payment.args.PaymentDetailsDialogFragmentArgs
import app.ui.binding.PaymentMethodBinding2
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import kotlin.reflect.KClass

/**
 * Sheet version of PaymentDetailsFragment, from the payment method sheet's card row.
 */
class PaymentDetailsDialogFragment : BaseVMBottomSheetDialogFragment<PaymentCardViewModel, PaymentMethodBinding2>() {

    override fun getLayoutId() = R.layout.fragment_payment_details_dialog
    override fun getViewModelClass(): KClass<PaymentCardViewModel> = PaymentCardViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is copied, and the card fields keep whatever the view model
        // already held.
        arguments?.let {
            // The text_4_dots string goes in front of the card's last four digits.
            viewModel.showPaymentMethod(getString(R.string.text_4_dots), PaymentDetailsDialogFragmentArgs.fromBundle(it).paymentMethod)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener(DebouncedClickListener {
            dismiss()
        })
    }
}
