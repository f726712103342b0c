// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

/** A transaction's own copy of the value at its location, or of a child of it, to change. */
public class MutableData {

    /** The copy of the whole location; its children share it. */
    private final MutableData top;
    /** Segments below the transaction's location. */
    private final List<String> path;
    /** In {@code top} only: null, a leaf or a TreeMap. */
    private Object node;

    MutableData(Object node) {
        this.top = this;
        this.path = Collections.emptyList();
        this.node = node;
    }

    private MutableData(MutableData top, List<String> path) {
        this.top = top;
        this.path = path;
    }

    /** The child (or deeper descendant, with "a/b/c"), writable through this same copy. */
    public MutableData child(String path) {
        return new MutableData(top, Values.append(this.path, Values.parsePath(path)));
    }

    /** As {@link DataSnapshot#getValue()}. */
    public Object getValue() {
        return snapshot().getValue();
    }

    /** As {@link DataSnapshot#getValue(Class)}. */
    public <T> T getValue(Class<T> valueType) {
        return snapshot().getValue(valueType);
    }

    /** Takes the same values as {@link DatabaseReference#setValue}; null removes. */
    public void setValue(Object value) {
        top.node = Values.put(top.node, path, 0, Values.normalize(value, System.currentTimeMillis()));
    }

    /** The whole location's new value. */
    Object node() {
        return top.node;
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                Values.deepCopy(Values.childAt(top.node, path)));
    }
}
