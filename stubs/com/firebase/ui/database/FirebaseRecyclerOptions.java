/*
 * Stand-in for FirebaseUI Database's FirebaseRecyclerOptions, NOT the real library: just holds the
 * query, the model class and the lifecycle owner the game gives its builder.
 */
package com.firebase.ui.database;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.database.Query;

public final class FirebaseRecyclerOptions<T> {
    private final Query query;
    private final Class<T> modelClass;
    private final LifecycleOwner owner;

    private FirebaseRecyclerOptions(Query query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    @NonNull
    public Query getQuery() {
        return query;
    }

    @NonNull
    public Class<T> getModelClass() {
        return modelClass;
    }

    @Nullable
    public LifecycleOwner getOwner() {
        return owner;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder() {
        }

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        @NonNull
        public Builder<T> setLifecycleOwner(@Nullable LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        @NonNull
        public FirebaseRecyclerOptions<T> build() {
            if (query == null) {
                throw new IllegalStateException("Query not set: call setQuery first.");
            }
            return new FirebaseRecyclerOptions<>(query, modelClass, owner);
        }
    }
}
