package app.data.payment;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.data.remote.model.PaymentMethod;
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each call hands its outcome to the supplied continuation as a Result: addPaymentMethod
 * yields Unit, downloadReceipt a File, getCardToken a String and the two list calls a List.
 */
public interface PaymentRemoteDataSource {
    Object addPaymentMethod(String paymentMethodId, Continuation<? super Result<Unit>> continuation);

    Object downloadReceipt(String receiptId, Continuation<? super Result<? extends File>> continuation);

    Object getCardToken(Continuation<? super Result<String>> continuation);

    Object getPaymentMethods(Continuation<? super Result<? extends List<PaymentMethod>>> continuation);

    Object getPaymentInfos(Continuation<? super Result<? extends List<PaymentInfoBean>>> continuation);
}
