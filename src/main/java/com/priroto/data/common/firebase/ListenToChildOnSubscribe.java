/*
 * Turns Firebase child-added events under one query into an RxJava Observable. subscribe registers
 * a listener that maps each added child's snapshot through the marshaller and pushes the result to
 * that subscriber's emitter. Errors from the database or from the marshaller end the stream, and
 * the cancellable set on the emitter unhooks the listener from the query.
 */
package com.priroto.data.common.firebase;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Emits one mapped value per child added under the query. It never completes on its own and ends
 * only through a database error or a marshalling error; disposing removes its listener.
 */
class ListenToChildOnSubscribe<T> implements ObservableOnSubscribe<T> {
    private final Query query;
    private final Function<DataSnapshot, T> marshaller;
    private ChildEventListener mChildEventListener;

    ListenToChildOnSubscribe(Query query, Function<DataSnapshot, T> marshaller) {
        this.query = query;
        this.marshaller = marshaller;
    }

    @SuppressLint("CheckResult")
    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        // Each subscription gets its own listener, removed when that subscription is disposed.
        // The field keeps only the latest one.
        mChildEventListener = new RxChildEventListener<>(emitter, marshaller);
        ChildEventListener listener = query.addChildEventListener(mChildEventListener);
        // Registering the removal as the cancellable makes it run on dispose and also after
        // onError, since the emitter disposes itself once it terminates.
        emitter.setCancellable(() -> query.removeEventListener(listener));
    }

    private static class RxChildEventListener<T> implements ChildEventListener {
        private final ObservableEmitter<? super T> emitter;
        private final Function<DataSnapshot, T> marshaller;

        public RxChildEventListener(ObservableEmitter<T> emitter, Function<DataSnapshot, T> marshaller) {
            this.emitter = emitter;
            this.marshaller = marshaller;
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A cancellation from the database reaches the subscriber as an error converted to an
            // exception.
            emitter.onError(databaseError.toException());
        }

        private void emmitData(DataSnapshot dataSnapshot) {
            // Events that arrive after disposal are dropped instead of being delivered.
            if (!emitter.isDisposed()) {
                try {
                    emitter.onNext(marshaller.apply(dataSnapshot));
                } catch (Exception e) {
                    // A marshaller failure terminates the whole stream, so children added later
                    // are not delivered.
                    emitter.onError(e);
                }
            }
        }

        @Override
        public void onChildAdded(@android.support.annotation.NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            // Firebase also calls this once for each child already present when the listener is
            // attached, so a new subscriber first receives the existing children and then new
            // ones.
            emmitData(dataSnapshot);
        }

        /**
         * Changes, removals and moves produce no emissions, so consumers see only additions.
         */
        @Override
        public void onChildChanged(@android.support.annotation.NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        }

        @Override
        public void onChildRemoved(@android.support.annotation.NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@android.support.annotation.NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        }
    }
}
