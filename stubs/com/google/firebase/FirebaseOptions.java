// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase;

import android.content.Context;

/** Options of a {@link FirebaseApp}. The stand-in needs no project settings or resources. */
public final class FirebaseOptions {

    private FirebaseOptions() {
    }

    /** Returns an options object; unlike the real SDK it reads no resources from the context. */
    public static FirebaseOptions fromResource(Context context) {
        return new FirebaseOptions();
    }
}
