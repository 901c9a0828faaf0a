/*
 * Fragment base that forwards activity results to the payment helper's stripe object. It
 * implements PaymentFragmentHelper.PaymentResultListener and passes itself to that helper.
 */
package io.talmebex.flex.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.base.ui.PaymentResultCallback

abstract class BasePaymentFragment<VM : BasePaymentViewModel, B : ViewDataBinding> :
        BaseVMFragment<VM, B>(), PaymentFragmentHelper.PaymentResultListener {

    /**
     * Built on first use, so viewModel must be ready by then.
     */
    protected val paymentFragmentHelper by lazy { PaymentFragmentHelper(this, this, viewModel) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentFragmentHelper.stripe.onSetupResult(requestCode, data, PaymentResultCallback(paymentFragmentHelper))
    }

}
