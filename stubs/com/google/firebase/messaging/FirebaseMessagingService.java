/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, NOT the real SDK; nothing
 * arrives from outside. onMessageReceived does nothing (subclasses override it). A message can be
 * delivered the way FCM does, by starting the service with an intent of action
 * "com.google.android.c2dm.intent.RECEIVE" whose extras are the message (see RemoteMessage): that
 * calls onMessageReceived(new RemoteMessage(extras)) on the main thread. Tests may also call
 * onMessageReceived directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public FirebaseMessagingService() {
    }

    /** Called for each message received; does nothing here. */
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
