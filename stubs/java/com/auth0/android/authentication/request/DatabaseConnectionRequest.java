// Stand-in for the sign-in SDK (Auth0 Android 1.x): a dbconnections/* request (sign-up, password
// change). The errors it reports are AuthenticationExceptions.
package com.auth0.android.authentication.request;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.request.internal.JsonRequest;

import java.util.Map;

public class DatabaseConnectionRequest<T, U extends Auth0Exception> {

    private final JsonRequest<T> request;

    public DatabaseConnectionRequest(JsonRequest<T> request) {
        this.request = request;
    }

    /** Adds (or replaces) body fields; a Map value is sent as a JSON object. */
    public DatabaseConnectionRequest<T, U> addParameters(Map<String, Object> parameters) {
        request.addParameters(parameters);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void start(BaseCallback<T, U> callback) {
        request.start((BaseCallback<T, AuthenticationException>) (BaseCallback<T, ?>) callback);
    }
}
