// Stand-in for the sign-in SDK (Auth0 Android 1.x): the oauth/token request behind login().
package com.auth0.android.request.internal;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.request.AuthenticationRequest;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class BaseAuthenticationRequest implements AuthenticationRequest {

    private final JsonRequest<Credentials> request;

    public BaseAuthenticationRequest(HttpUrl url, OkHttpClient client, Gson gson) {
        this.request = new JsonRequest<>(url, client, gson, Credentials.class);
    }

    @Override
    public AuthenticationRequest setGrantType(String grantType) {
        request.addParameter("grant_type", grantType);
        return this;
    }

    @Override
    public AuthenticationRequest setRealm(String realm) {
        request.addParameter("realm", realm);
        return this;
    }

    @Override
    public AuthenticationRequest setScope(String scope) {
        request.addParameter("scope", scope);
        return this;
    }

    @Override
    public AuthenticationRequest setAudience(String audience) {
        request.addParameter("audience", audience);
        return this;
    }

    @Override
    public AuthenticationRequest addAuthenticationParameters(Map<String, Object> parameters) {
        request.addParameters(parameters);
        return this;
    }

    @Override
    public void start(BaseCallback<Credentials, AuthenticationException> callback) {
        request.start(callback);
    }
}
