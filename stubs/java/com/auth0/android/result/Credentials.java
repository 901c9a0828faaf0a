// Stand-in for the sign-in SDK (Auth0 Android 1.x): the tokens an oauth/token answer carries.
package com.auth0.android.result;

import com.google.gson.annotations.SerializedName;

public class Credentials {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("token_type")
    private String type;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("scope")
    private String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getType() {
        return type;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** Lifetime of the access token in seconds, as the service sent it. */
    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getScope() {
        return scope;
    }
}
