/*
 * Shows a saved card and its billing address as a full screen in the navigation graph. onCreate
 * takes the card from the navigation arguments and copies it into the card view model, which the
 * layout reads. onViewCreated gives the logo image the host activity's content margin and makes a
 * tap on it navigate up. The copying is done by showPaymentMethod, which the sheet version shares.
 */
package io.talmebex.flex.presentation.profile.paymentmethod

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.payment.args.PaymentCardViewModel
import app.payment.args.PaymentDetailsFragmentArgs
import app.ui.binding.SignUpStepBinding
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.domain.model.PaymentMethodEntity
import kotlin.reflect.KClass

/**
 * Shows the saved card and its billing address, from the payment method screen's card row.
 */
class PaymentDetailsFragment : BaseVMFragment<PaymentCardViewModel, SignUpStepBinding>() {

    override fun getLayoutId() = R.layout.fragment_payment_details
    override fun getViewModelClass(): KClass<PaymentCardViewModel> = PaymentCardViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is copied, so the fields keep the view model's earlier values.
        arguments?.let {
            viewModel.showPaymentMethod(getString(R.string.text_4_dots), PaymentDetailsFragmentArgs.fromBundle(it).paymentMethod)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(binding.logoImage)
        binding.logoImage.setOnClickListener(DebouncedClickListener {
            findNavController().navigateUp()
        })
    }
}

/**
 * Fills the card fields as the payment method screens show the card: dots and the last four digits.
 */
fun PaymentCardViewModel.showPaymentMethod(dots: String, paymentMethod: PaymentMethodEntity) {
    // A space is put between the dots text and last4. For example, last4 "4242" gives the dots, a
    // space, then "4242".
    cardNumber = dots + " " + paymentMethod.last4
    // The remaining fields, address included, are copied one to one from the entity without
    // formatting.
    cardBrandIcon = paymentMethod.brandIcon
    cardHolderName = paymentMethod.nameOnCard
    expiryDate = paymentMethod.expiryDate
    line1 = paymentMethod.addressLine1
    line2 = paymentMethod.addressLine2
    city = paymentMethod.city
    state = paymentMethod.state
    postcode = paymentMethod.postcode
    country = paymentMethod.country
}
