// Stand-in for the sign-in SDK (Auth0 Android 1.x): an error answer of the sign-in service (or a
// failed request), with the service's error code, description and the other fields it sent.
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationException extends Auth0Exception {

    /** Code of an error with no code of its own (no body, a body that is not JSON, no network). */
    public static final String UNKNOWN_CODE = "a0.sdk.internal_error.unknown";
    /** Code of an answer whose body was plain text. */
    public static final String PLAIN_CODE = "a0.sdk.internal_error.plain";
    private static final String DEFAULT_MESSAGE = "An error occurred when trying to authenticate with the server.";

    private final String code;
    private final String description;
    private final int statusCode;
    private final Map<String, Object> values;

    /** From the fields of a JSON error body ("error"/"code", "error_description"/"description"). */
    public AuthenticationException(Map<String, Object> values) {
        this(values, 0);
    }

    /** From a JSON error body and the HTTP status it came with. */
    public AuthenticationException(Map<String, Object> values, int statusCode) {
        super(DEFAULT_MESSAGE);
        this.values = values == null ? Collections.<String, Object>emptyMap() : new HashMap<>(values);
        Object error = this.values.containsKey("error") ? this.values.get("error") : this.values.get("code");
        this.code = error instanceof String ? (String) error : UNKNOWN_CODE;
        Object text = this.values.get("error_description");
        if (!(text instanceof String)) {
            text = this.values.get("description");
        }
        if (text instanceof Map) {
            // A password policy answer carries the broken rules as an object.
            text = ((Map<?, ?>) text).get("message");
        }
        this.description = text instanceof String ? (String) text : null;
        this.statusCode = statusCode;
    }

    public AuthenticationException(String code, String description) {
        super(DEFAULT_MESSAGE);
        this.code = code;
        this.description = description;
        this.statusCode = 0;
        this.values = Collections.emptyMap();
    }

    /** A body that is not JSON: its text becomes the description. */
    public AuthenticationException(String payload, int statusCode) {
        super(DEFAULT_MESSAGE);
        this.code = PLAIN_CODE;
        this.description = payload;
        this.statusCode = statusCode;
        this.values = Collections.emptyMap();
    }

    /** The request itself failed (no answer, unreadable answer). */
    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
        this.code = UNKNOWN_CODE;
        this.description = null;
        this.statusCode = 0;
        this.values = Collections.emptyMap();
    }

    public String getCode() {
        return code;
    }

    /** The service's description, else this error's message; never null. */
    public String getDescription() {
        if (description != null) {
            return description;
        }
        return getMessage() != null ? getMessage() : DEFAULT_MESSAGE;
    }

    /** Any other field of the error body, e.g. "mfa_token"; null when absent. */
    public Object getValue(String key) {
        return values.get(key);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
