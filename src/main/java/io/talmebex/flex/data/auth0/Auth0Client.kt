package io.talmebex.flex.data.auth0

import app.auth.storage.AuthStorage
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient

/**
 * The sign-in service (Auth0) client. The service answers under the app's server address, the
 * stored key_base_url, so a changed server setting moves sign-in with it.
 */
object Auth0Client {

    private const val CLIENT_ID = "YOUR_AUTH0_CLIENT_ID"

    val authClient: AuthenticationAPIClient
        get() = AuthenticationAPIClient(Auth0(CLIENT_ID, AuthStorage.readString("key_base_url")))
}
