/*
 * Bottom-sheet dialog base that forwards activity results to the payment helper's stripe object.
 * It implements PaymentFragmentHelper.PaymentResultListener and passes itself to that helper.
 */
package io.talmebex.flex.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.base.ui.PaymentResultCallback

abstract class BasePaymentDialogFragment<VM : BasePaymentViewModel, B : ViewDataBinding> :
        BaseVMBottomSheetDialogFragment<VM, B>(), PaymentFragmentHelper.PaymentResultListener {

    protected val paymentFragmentHelper by lazy { PaymentFragmentHelper(this, this, viewModel) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code.
        paymentFragmentHelper.stripe.onSetupResult(requestCode, data, PaymentResultCallback(paymentFragmentHelper))
    }

}
