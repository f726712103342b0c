// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * One in-memory JSON tree per {@link FirebaseApp}, filled from the class path resource
 * {@code /firebase-seed.json} when it is created. Writes apply at once; listener callbacks are
 * posted to the main looper, each with a copy of the data at the time of the event. All
 * methods may be called from any thread: the tree and the listeners are guarded by this object.
 */
public class FirebaseDatabase {

    /** Weak keys: the database holds no reference to its app, so both go when the app goes. */
    private static final Map<FirebaseApp, FirebaseDatabase> INSTANCES = new WeakHashMap<>();

    /** Null, a leaf or a TreeMap; guarded by this. */
    private Object root;
    /** In the order they were added; guarded by this. */
    private final List<Registration> registrations = new ArrayList<>();
    private volatile boolean persistenceEnabled;

    private FirebaseDatabase(FirebaseApp app) {
        root = Seed.load(app.getApplicationContext());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        if (app == null) {
            throw new NullPointerException("Can't pass null for argument 'app' in FirebaseDatabase.getInstance()");
        }
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(app);
            if (database == null) {
                database = new FirebaseDatabase(app);
                INSTANCES.put(app, database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Collections.unmodifiableList(Values.parsePath(path)));
    }

    /** Only recorded: the stand-in keeps nothing on disk either way. */
    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    // ------------------------------------------------------------------ internals

    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        /** Value listeners: the value last delivered. */
        Object lastValue;
        /** Child listeners: the children last delivered, in order. */
        LinkedHashMap<String, Object> lastChildren;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        boolean listensTo(Object listener) {
            return valueListener == listener || childListener == listener;
        }
    }

    void write(List<String> path, Object value) {
        // Converted before taking the lock (may call Gson on a POJO).
        Object node = Values.normalize(value, System.currentTimeMillis());
        synchronized (this) {
            root = Values.put(root, path, 0, node);
            dispatch(path);
        }
    }

    /** doTransaction on a copy of the value at the reference, and its result stored, under the lock. */
    void transact(DatabaseReference ref, final Transaction.Handler handler) {
        final DataSnapshot snapshot;
        synchronized (this) {
            MutableData data = new MutableData(
                    Values.normalize(Values.childAt(root, ref.path), System.currentTimeMillis()));
            root = Values.put(root, ref.path, 0, handler.doTransaction(data).data.node());
            dispatch(ref.path);
            snapshot = new DataSnapshot(ref.lastKey(), Values.deepCopy(Values.childAt(root, ref.path)));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(null, true, snapshot);
            }
        });
    }

    synchronized void addValueListener(Query query, final ValueEventListener listener, boolean once) {
        Registration reg = new Registration(query, listener, null, once);
        reg.lastValue = query.valueView(root);
        registrations.add(reg);
        final DataSnapshot snapshot = new DataSnapshot(query.lastKey(), reg.lastValue);
        post(reg, new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Registration reg = new Registration(query, null, listener, false);
        reg.lastChildren = query.children(root);
        registrations.add(reg);
        String previous = null;
        for (Map.Entry<String, Object> e : reg.lastChildren.entrySet()) {
            postChild(reg, ChildEvent.ADDED, new DataSnapshot(e.getKey(), e.getValue()), previous);
            previous = e.getKey();
        }
    }

    synchronized void removeListener(Query query, Object listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration reg = it.next();
            // As in Firebase, removing from a plain location removes the listener from every
            // query at that location; removing from a query only from the same query.
            if (reg.listensTo(listener) && reg.query.path.equals(query.path)
                    && (query.isDefault() || reg.query.sameSpec(query))) {
                reg.active = false;
                it.remove();
            }
        }
    }

    /** After a write at {@code writePath}: events for each listener at, under or above it. */
    private void dispatch(List<String> writePath) {
        for (Registration reg : new ArrayList<>(registrations)) {
            if (reg.once) {
                continue;
            }
            List<String> path = reg.query.path;
            if (!Values.isPrefix(path, writePath) && !Values.isPrefix(writePath, path)) {
                continue;
            }
            if (reg.valueListener != null) {
                Object value = reg.query.valueView(root);
                if (!Objects.equals(value, reg.lastValue)) {
                    reg.lastValue = value;
                    final ValueEventListener listener = reg.valueListener;
                    final DataSnapshot snapshot = new DataSnapshot(reg.query.lastKey(), value);
                    post(reg, new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(snapshot);
                        }
                    });
                }
            } else {
                LinkedHashMap<String, Object> children = reg.query.children(root);
                if (!children.equals(reg.lastChildren)) {
                    diffChildren(reg, reg.lastChildren, children);
                    reg.lastChildren = children;
                }
            }
        }
    }

    /** Events in Firebase's order: removed, added, moved, changed. */
    private void diffChildren(Registration reg, LinkedHashMap<String, Object> before,
                              LinkedHashMap<String, Object> after) {
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                postChild(reg, ChildEvent.REMOVED, new DataSnapshot(e.getKey(), e.getValue()), null);
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : after.entrySet()) {
            if (!before.containsKey(e.getKey())) {
                postChild(reg, ChildEvent.ADDED, new DataSnapshot(e.getKey(), e.getValue()), previous);
            }
            previous = e.getKey();
        }
        if (reg.query.orderBy != null) {
            previous = null;
            for (Map.Entry<String, Object> e : after.entrySet()) {
                Object old = before.get(e.getKey());
                if (old != null && !old.equals(e.getValue())
                        && !Objects.equals(reg.query.orderValue(old), reg.query.orderValue(e.getValue()))) {
                    postChild(reg, ChildEvent.MOVED, new DataSnapshot(e.getKey(), e.getValue()), previous);
                }
                previous = e.getKey();
            }
        }
        previous = null;
        for (Map.Entry<String, Object> e : after.entrySet()) {
            Object old = before.get(e.getKey());
            if (old != null && !old.equals(e.getValue())) {
                postChild(reg, ChildEvent.CHANGED, new DataSnapshot(e.getKey(), e.getValue()), previous);
            }
            previous = e.getKey();
        }
    }

    private enum ChildEvent { ADDED, CHANGED, REMOVED, MOVED }

    private void postChild(Registration reg, final ChildEvent kind, final DataSnapshot snapshot,
                           final String previousChildName) {
        final ChildEventListener listener = reg.childListener;
        post(reg, new Runnable() {
            @Override
            public void run() {
                switch (kind) {
                    case ADDED:
                        listener.onChildAdded(snapshot, previousChildName);
                        break;
                    case CHANGED:
                        listener.onChildChanged(snapshot, previousChildName);
                        break;
                    case REMOVED:
                        listener.onChildRemoved(snapshot);
                        break;
                    default:
                        listener.onChildMoved(snapshot, previousChildName);
                        break;
                }
            }
        });
    }

    /** Runs {@code action} on the main looper unless the listener has been removed by then. */
    private void post(final Registration reg, final Runnable action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!reg.active) {
                    return;
                }
                if (reg.once) {
                    synchronized (FirebaseDatabase.this) {
                        if (!reg.active) {
                            return;
                        }
                        reg.active = false;
                        registrations.remove(reg);
                    }
                }
                action.run();
            }
        });
    }
}
