// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/** Receives changes to the children of a location (or query window), on the main thread. */
public interface ChildEventListener {

    void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildRemoved(@NonNull DataSnapshot snapshot);

    void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onCancelled(DatabaseError error);
}
