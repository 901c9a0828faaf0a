package app.data.payment;

import app.minodex.ui.nav.Result2;

import io.talmebex.flex.data.remote.model.PaymentMethod;
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean;

import java.io.File;
import java.util.List;

import q.d_2;
import q.h.Continuation;

/**
 * Each call hands its outcome to the supplied continuation as a Result2: deletePaymentMethod
 * yields d_2, downloadReceipt a File, getCardToken a String and the two list calls a List.
 */
public interface PaymentRemoteDataSource {
    Object deletePaymentMethod(String paymentMethodId, Continuation<? super Result2<d_2>> continuation);

    Object downloadReceipt(String receiptId, Continuation<? super Result2<? extends File>> continuation);

    Object getCardToken(Continuation<? super Result2<String>> continuation);

    Object getPaymentMethods(Continuation<? super Result2<? extends List<PaymentMethod>>> continuation);

    Object getPaymentInfos(Continuation<? super Result2<? extends List<PaymentInfoBean>>> continuation);
}
