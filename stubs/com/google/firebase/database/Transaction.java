// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

/** A read-modify-write of one location that no other write can come between. */
public class Transaction {

    /** What {@link DatabaseReference#runTransaction} runs. */
    public interface Handler {

        /** Changes {@code currentData}, the value now stored, into the value to store. */
        Result doTransaction(MutableData currentData);

        /** On the main thread, once the result is stored, with the value then at the location. */
        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /** The outcome of {@link Handler#doTransaction}. */
    public static class Result {
        final MutableData data;

        private Result(MutableData data) {
            this.data = data;
        }
    }

    /** Stores {@code resultData}'s value. */
    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }
}
