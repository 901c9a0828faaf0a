// Stand-in for Firebase Cloud Messaging (firebase-messaging): the service that receives push
// messages and new push tokens. Nothing delivers pushes locally; a test or caller hands a message
// to onMessageReceived and a token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
