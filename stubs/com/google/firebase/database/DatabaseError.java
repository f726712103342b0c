// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

/**
 * An error passed to onCancelled. The stand-in has no access rules and no network, so it never
 * cancels a listener by itself.
 */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
