// Stand-in for the sign-in SDK (Auth0 Android 1.x): callback of a started request. Exactly one of
// the two methods is called, on a background thread.
package com.auth0.android.callback;

import com.auth0.android.Auth0Exception;

public interface BaseCallback<T, U extends Auth0Exception> extends Callback<U> {
    void onSuccess(T payload);
}
