// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

/**
 * An error passed to onCancelled. The stand-in has no access rules and no network, so it never
 * cancels a listener by itself; {@link #fromException} exists so that tests can make one.
 */
public class DatabaseError {

    /** The code the real SDK uses for errors it cannot classify. */
    private static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        String reason = e.getMessage() != null ? e.getMessage() : e.toString();
        return new DatabaseError(UNKNOWN_ERROR, "An unknown error occurred: " + reason);
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
