// Stand-in for the sign-in SDK (Auth0 Android 1.x): one POST of JSON fields to the sign-in service
// over OkHttp, its answer read with Gson. A 2xx answer is parsed into the payload type (Void: no
// payload); any other answer, or no answer, becomes an AuthenticationException.
package com.auth0.android.request.internal;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.ParameterBuilder;
import com.auth0.android.callback.BaseCallback;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final HttpUrl url;
    private final OkHttpClient client;
    private final Gson gson;
    private final Class<T> payloadType;
    private final ParameterBuilder parameters = ParameterBuilder.newBuilder();

    public JsonRequest(HttpUrl url, OkHttpClient client, Gson gson, Class<T> payloadType) {
        this.url = url;
        this.client = client;
        this.gson = gson;
        this.payloadType = payloadType;
    }

    public void addParameter(String name, Object value) {
        parameters.set(name, value);
    }

    public void addParameters(Map<String, ?> values) {
        parameters.addAll(values);
    }

    public void start(final BaseCallback<T, AuthenticationException> callback) {
        Request request = new Request.Builder()
                .url(url)
                .header("Accept-Language", Locale.getDefault().toString())
                .post(RequestBody.create(JSON, gson.toJson(parameters.asDictionary())))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(new AuthenticationException("Request has definitely failed", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T payload;
                AuthenticationException error = null;
                try {
                    payload = read(response);
                } catch (AuthenticationException e) {
                    payload = null;
                    error = e;
                } finally {
                    response.close();
                }
                if (error != null) {
                    callback.onFailure(error);
                } else {
                    callback.onSuccess(payload);
                }
            }
        });
    }

    private T read(Response response) {
        String text;
        try {
            ResponseBody body = response.body();
            text = body == null ? "" : body.string();
        } catch (IOException e) {
            throw new AuthenticationException("Failed to read the answer", e);
        }
        if (!response.isSuccessful()) {
            Map<String, Object> values;
            try {
                values = gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            } catch (JsonParseException e) {
                values = null;
            }
            if (values == null) {
                throw new AuthenticationException(text, response.code());
            }
            throw new AuthenticationException(values, response.code());
        }
        if (payloadType == null || payloadType == Void.class) {
            return null;
        }
        try {
            T payload = gson.fromJson(text, payloadType);
            if (payload == null) {
                throw new AuthenticationException("Empty answer", new JsonParseException(text));
            }
            return payload;
        } catch (JsonParseException e) {
            throw new AuthenticationException("Failed to parse the answer", e);
        }
    }
}
