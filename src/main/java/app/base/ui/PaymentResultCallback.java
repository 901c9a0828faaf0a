/*
 * A Stripe result callback for a setup intent that hands both outcomes to PaymentFragmentHelper.
 * Errors go to its static handleError, and success hides progress and reports the helper's payment
 * method id.
 */
package app.base.ui;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;

import io.talmebex.flex.base.PaymentFragmentHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultCallback implements ApiResultCallback<SetupIntentResult> {
    public final PaymentFragmentHelper helper;

    public PaymentResultCallback(PaymentFragmentHelper paymentFragmentHelper) {
        this.helper = paymentFragmentHelper;
    }

    @Override
    public void onError(Exception exc) {
        if (exc == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        PaymentFragmentHelper.handleError(this.helper, exc);
    }

    @Override
    public void onSuccess(SetupIntentResult setupIntentResult) {
        if (setupIntentResult == null) {
            Intrinsics.checkNotNullParameter(null, "result");
            throw null;
        }
        // Progress is hidden first. The listener then gets the id stored on the helper, not any
        // value read from the result.
        this.helper.viewModel.hideProgress();
        PaymentFragmentHelper paymentFragmentHelper = this.helper;
        paymentFragmentHelper.listener.onSetupCompleted(paymentFragmentHelper.paymentMethodId);
    }
}
