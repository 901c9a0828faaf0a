// Stand-in for the sign-in SDK (Auth0 Android 1.x): builds the body fields of a request.
package com.auth0.android.authentication;

import java.util.HashMap;
import java.util.Map;

public class ParameterBuilder {

    private final Map<String, Object> parameters = new HashMap<>();

    public static ParameterBuilder newBuilder() {
        return new ParameterBuilder();
    }

    /** A null value removes the field. */
    public ParameterBuilder set(String key, Object value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return this;
    }

    public ParameterBuilder setClientId(String clientId) {
        return set("client_id", clientId);
    }

    public ParameterBuilder setGrantType(String grantType) {
        return set("grant_type", grantType);
    }

    public ParameterBuilder setConnection(String connection) {
        return set("connection", connection);
    }

    public ParameterBuilder setRealm(String realm) {
        return set("realm", realm);
    }

    public ParameterBuilder setScope(String scope) {
        return set("scope", scope);
    }

    public ParameterBuilder setAudience(String audience) {
        return set("audience", audience);
    }

    public ParameterBuilder addAll(Map<String, ?> values) {
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                set(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * Returns a modifiable copy in this stub, unlike the SDK, whose ParameterBuilder returns an
     * unmodifiable map that throws on changes.
     */
    public Map<String, Object> asDictionary() {
        return new HashMap<>(parameters);
    }
}
