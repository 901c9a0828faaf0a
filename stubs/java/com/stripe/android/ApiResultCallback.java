// Stand-in for the payment SDK (Stripe Android <= 12): callback of an SDK call, run on the main thread.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
