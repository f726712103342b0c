// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A location, optionally with an order (by a child's value) and a window (the last n children).
 * Listeners get their callbacks on the main looper.
 */
public class Query {

    final FirebaseDatabase database;
    /** Unmodifiable segments of the location; empty for the root. */
    final List<String> path;
    /** Segments of the orderByChild path; null for key order. */
    final List<String> orderBy;
    /** limitToLast value; 0 for no limit. */
    final int limitLast;

    Query(FirebaseDatabase database, List<String> path, List<String> orderBy, int limitLast) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.limitLast = limitLast;
    }

    /**
     * Posts onDataChange with the current value at once, then after every write that changes
     * the value (of this location, or of this query's window).
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.addValueListener(this, listener, false);
        return listener;
    }

    /** Posts onDataChange once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.addValueListener(this, listener, true);
    }

    /**
     * Posts onChildAdded for each current child in order, then added / changed / moved /
     * removed events after every write that changes the children.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.removeListener(this, listener);
    }

    /**
     * Orders the children by the value of their child at {@code path} (missing first, then
     * false, true, numbers, strings, objects; ties by key).
     */
    public Query orderByChild(String path) {
        if (path == null) {
            throw new NullPointerException("Key can't be null");
        }
        if (orderBy != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        List<String> segments = Values.parsePath(path);
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        return new Query(database, this.path, Collections.unmodifiableList(segments), limitLast);
    }

    /** Keeps only the last {@code limit} children of the order. */
    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitLast != 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        return new Query(database, path, orderBy, limit);
    }

    // ------------------------------------------------------------------ internals

    boolean isDefault() {
        return orderBy == null && limitLast == 0;
    }

    boolean sameSpec(Query other) {
        return path.equals(other.path)
                && (orderBy == null ? other.orderBy == null : orderBy.equals(other.orderBy))
                && limitLast == other.limitLast;
    }

    String lastKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The value a value listener sees: a deep copy, or the query window (null when empty). */
    Object valueView(Object root) {
        Object node = Values.childAt(root, path);
        if (isDefault() || !(node instanceof Map)) {
            return Values.deepCopy(node);
        }
        LinkedHashMap<String, Object> window = children(root);
        return window.isEmpty() ? null : window;
    }

    /** The children a child listener sees, in order, as deep copies. */
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, Object> children(Object root) {
        Object node = Values.childAt(root, path);
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        if (!(node instanceof Map)) {
            return out;
        }
        List<Map.Entry<String, Object>> entries =
                new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderBy != null) {
            Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = Values.compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
                    return c != 0 ? c : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        int from = limitLast > 0 ? Math.max(0, entries.size() - limitLast) : 0;
        for (int i = from; i < entries.size(); i++) {
            Map.Entry<String, Object> e = entries.get(i);
            out.put(e.getKey(), Values.deepCopy(e.getValue()));
        }
        return out;
    }

    /** The value a child is ordered by (null for key order). */
    Object orderValue(Object child) {
        return orderBy == null ? null : Values.childAt(child, orderBy);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Query other = (Query) o;
        return database == other.database && sameSpec(other);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + limitLast;
    }
}
