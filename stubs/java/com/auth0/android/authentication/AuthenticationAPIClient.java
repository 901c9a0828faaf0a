// Stand-in for the sign-in SDK (Auth0 Android 1.x): the sign-in service's API. Each method builds
// one POST to the configured domain: oauth/token, dbconnections/signup, dbconnections/change_password.
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.request.DatabaseConnectionRequest;
import com.auth0.android.request.AuthenticationRequest;
import com.auth0.android.request.internal.BaseAuthenticationRequest;
import com.auth0.android.request.internal.JsonRequest;
import com.auth0.android.result.DatabaseUser;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * This stub offers only these password sign-in, sign-up and password-reset calls, unlike the SDK's
 * client, which also has user-info, passwordless and token-renewal calls.
 */
public class AuthenticationAPIClient {

    private static final String GRANT_TYPE_PASSWORD = "password";
    private static final String GRANT_TYPE_PASSWORD_REALM = "http://auth0.com/oauth/grant-type/password-realm";

    private final Auth0 auth0;
    private final OkHttpClient client;
    private final Gson gson;

    public AuthenticationAPIClient(Auth0 auth0) {
        this.auth0 = auth0;
        this.client = new OkHttpClient();
        this.gson = new Gson();
    }

    public String getClientId() {
        return auth0.getClientId();
    }

    /** oauth/token with the "password" grant: client_id, username, password. */
    public AuthenticationRequest login(String usernameOrEmail, String password) {
        return token(ParameterBuilder.newBuilder()
                .set("username", usernameOrEmail)
                .set("password", password)
                .setGrantType(GRANT_TYPE_PASSWORD));
    }

    /** oauth/token with the password-realm grant against the given realm (connection). */
    public AuthenticationRequest login(String usernameOrEmail, String password, String realmOrConnection) {
        return token(ParameterBuilder.newBuilder()
                .set("username", usernameOrEmail)
                .set("password", password)
                .setGrantType(GRANT_TYPE_PASSWORD_REALM)
                .setRealm(realmOrConnection));
    }

    /** dbconnections/signup: email, username, password, connection, client_id. */
    public DatabaseConnectionRequest<DatabaseUser, AuthenticationException> createUser(String email, String password, String username, String connection) {
        JsonRequest<DatabaseUser> request = new JsonRequest<>(url("dbconnections", "signup"), client, gson, DatabaseUser.class);
        request.addParameters(ParameterBuilder.newBuilder()
                .set("username", username)
                .set("email", email)
                .set("password", password)
                .setConnection(connection)
                .setClientId(getClientId())
                .asDictionary());
        return new DatabaseConnectionRequest<>(request);
    }

    /** dbconnections/change_password: email, connection, client_id; the answer has no payload. */
    public DatabaseConnectionRequest<Void, AuthenticationException> resetPassword(String email, String connection) {
        JsonRequest<Void> request = new JsonRequest<>(url("dbconnections", "change_password"), client, gson, Void.class);
        request.addParameters(ParameterBuilder.newBuilder()
                .set("email", email)
                .setConnection(connection)
                .setClientId(getClientId())
                .asDictionary());
        return new DatabaseConnectionRequest<>(request);
    }

    private AuthenticationRequest token(ParameterBuilder credentials) {
        BaseAuthenticationRequest request = new BaseAuthenticationRequest(url("oauth", "token"), client, gson);
        request.addAuthenticationParameters(ParameterBuilder.newBuilder()
                .setClientId(getClientId())
                .addAll(credentials.asDictionary())
                .asDictionary());
        return request;
    }

    private HttpUrl url(String first, String second) {
        return HttpUrl.get(auth0.getDomainUrl()).newBuilder()
                .addPathSegment(first)
                .addPathSegment(second)
                .build();
    }
}
