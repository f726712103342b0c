/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceIdService, NOT the real SDK: no token is ever
 * issued here, so onTokenRefresh is never called by it; it does nothing (subclasses override it).
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public FirebaseInstanceIdService() {
    }

    /** Called when the instance ID token changes; does nothing here. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
