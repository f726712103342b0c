// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An immutable copy of the data at a location (or in a query window) at the time of an event.
 * Children iterate in Firebase's key order, or in the query's order for a query snapshot.
 */
public class DataSnapshot {

    private final String key;
    /** Null, a leaf (String / Long / Double / Boolean) or a LinkedHashMap; never changed. */
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    /**
     * The value as plain Java: a {@code Map<String, Object>} (a fresh copy, in child order) for a
     * node with children, else String / Long / Double / Boolean; null when there is no data.
     */
    public Object getValue() {
        return Values.deepCopy(node);
    }

    /**
     * The value mapped to {@code valueType} with Gson (fields by name; fields annotated
     * {@link Exclude} are skipped). Null when there is no data. Conversion failures throw
     * {@link DatabaseException}.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (node == null) {
            return null;
        }
        Object plain = Values.deepCopy(node);
        if (Values.wrap(valueType).isInstance(plain)) {
            return (T) plain;
        }
        try {
            return Values.gson().fromJson(Values.toJson(node), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value at " + key + " to type "
                    + valueType.getName() + ": " + e.getMessage(), e);
        }
    }

    public Iterable<DataSnapshot> getChildren() {
        if (!(node instanceof Map)) {
            return Collections.emptyList();
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return Collections.unmodifiableList(children);
    }

    /** The last segment of the location; null for the root. */
    public String getKey() {
        return key;
    }
}
