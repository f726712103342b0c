// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Placeholders that the server replaces when the write is applied. */
public class ServerValue {

    /** Written anywhere in a value, it is stored as the write's time in epoch millis (a Long). */
    public static final Map<String, String> TIMESTAMP =
            Collections.unmodifiableMap(Collections.singletonMap(".sv", "timestamp"));
}
