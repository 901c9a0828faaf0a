// Stand-in for the sign-in SDK (Auth0 Android 1.x, com.auth0.android:auth0), which no registry
// serves at that version. It holds the client id and the sign-in service's address as the app
// configures them; requests go to that address as given (any scheme, host, port and path).
package com.auth0.android;

import okhttp3.HttpUrl;

public class Auth0 {

    private final String clientId;
    private final HttpUrl domainUrl;

    /**
     * @param domain host name ("tenant.example") or full address ("http://127.0.0.1:8080/auth/");
     *               a bare host name is reached over https.
     */
    public Auth0(String clientId, String domain) {
        if (clientId == null || domain == null) {
            throw new IllegalArgumentException("Auth0 needs a client id and a domain");
        }
        String address = domain.startsWith("http://") || domain.startsWith("https://") ? domain : "https://" + domain;
        HttpUrl url = HttpUrl.parse(address);
        if (url == null) {
            throw new IllegalArgumentException("Invalid domain url: '" + domain + "'");
        }
        this.clientId = clientId;
        this.domainUrl = url;
    }

    public String getClientId() {
        return clientId;
    }

    /** The sign-in service's base address, always ending in "/". */
    public String getDomainUrl() {
        String url = domainUrl.toString();
        return url.endsWith("/") ? url : url + "/";
    }
}
