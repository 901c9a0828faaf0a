// Stand-in for the sign-in SDK (Auth0 Android 1.x): failure half of a request callback.
package com.auth0.android.callback;

import com.auth0.android.Auth0Exception;

public interface Callback<U extends Auth0Exception> {
    void onFailure(U error);
}
