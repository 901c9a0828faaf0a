// Stand-in for the sign-in SDK (Auth0 Android 1.x): an oauth/token request, answered with Credentials.
package com.auth0.android.request;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;

import java.util.Map;

public interface AuthenticationRequest {

    AuthenticationRequest setGrantType(String grantType);

    AuthenticationRequest setRealm(String realm);

    AuthenticationRequest setScope(String scope);

    AuthenticationRequest setAudience(String audience);

    /** Adds (or replaces) body fields. */
    AuthenticationRequest addAuthenticationParameters(Map<String, Object> parameters);

    /** Sends the request; the callback runs on a background thread. */
    void start(BaseCallback<Credentials, AuthenticationException> callback);
}
