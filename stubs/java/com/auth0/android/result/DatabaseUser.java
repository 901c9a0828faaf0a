// Stand-in for the sign-in SDK (Auth0 Android 1.x): the user a dbconnections/signup answer describes.
package com.auth0.android.result;

import com.google.gson.annotations.SerializedName;

public class DatabaseUser {

    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("email_verified")
    private boolean emailVerified;

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }
}
