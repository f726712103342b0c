// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

/** A location in the database; reads go through {@link Query}, writes are applied at once. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    /** A reference to a child (or deeper descendant, with "a/b/c") of this location. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        return new DatabaseReference(database, Values.append(path, Values.parsePath(pathString)));
    }

    /** A child with a new unique key; keys made later sort later. */
    public DatabaseReference push() {
        return new DatabaseReference(database,
                Values.append(path, Collections.singletonList(PushIdGenerator.next())));
    }

    /** The last segment of the location; null for the root. */
    public String getKey() {
        return lastKey();
    }

    /**
     * Replaces the data at this location. Accepts null (removes), String, Boolean, Number,
     * Map, List and other objects (converted with Gson); {@link ServerValue#TIMESTAMP} anywhere
     * becomes the current time in millis.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }

    /** Removes the data at this location (and any parents left empty). */
    public void removeValue() {
        database.write(path, null);
    }

    /**
     * Runs the handler on the value stored here and stores what it returns, with no write in
     * between; onComplete follows on the main looper.
     */
    public void runTransaction(Transaction.Handler handler) {
        database.transact(this, handler);
    }
}
