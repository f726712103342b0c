// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A named app instance. As in the real SDK, a second {@link #initializeApp} with a name that is
 * already taken throws {@link IllegalStateException}, but only within one "process": the
 * registry remembers the application context it was filled with, and a call that comes with a
 * different application context (Robolectric makes a new Application for every test) clears it
 * first.
 */
public class FirebaseApp {

    private static final Object LOCK = new Object();
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();
    private static Context registryContext;

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context applicationContext, String name, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        if (name == null) {
            throw new NullPointerException("name must not be null");
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        String normalized = name.trim();
        synchronized (LOCK) {
            if (registryContext != appContext) {
                // A new application context stands for a new process: forget the old apps.
                APPS.clear();
                registryContext = appContext;
            }
            if (APPS.containsKey(normalized)) {
                throw new IllegalStateException("FirebaseApp name " + normalized + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(appContext, normalized, options);
            APPS.put(normalized, app);
            return app;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
