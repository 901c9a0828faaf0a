// Stand-in for Firebase Instance ID (firebase-iid), which would need Google's servers. It works
// locally: the id and the push token are random values made once per install and kept in the
// app's private preferences ("com.google.firebase.iid.standin").
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.standin";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** A finished task with this install's id and token, or failed when no application runs. */
    public Task<InstanceIdResult> getInstanceId() {
        Application application = currentApplication();
        if (application == null) {
            return Tasks.forException(new IllegalStateException("FirebaseInstanceId: no application"));
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (this) {
            if (!prefs.contains("token")) {
                prefs.edit()
                        .putString("id", UUID.randomUUID().toString().replace("-", "").substring(0, 22))
                        .putString("token", UUID.randomUUID().toString() + ":" + UUID.randomUUID().toString())
                        .commit();
            }
        }
        final String id = prefs.getString("id", "");
        final String token = prefs.getString("token", "");
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
