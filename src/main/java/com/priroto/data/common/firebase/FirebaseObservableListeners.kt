package com.priroto.data.common.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function

/**
 * Turns database listeners into Observables whose values are mapped by the marshaller. A marshaller
 * error, or a cancelled listen, ends the stream with an error.
 */
class FirebaseObservableListeners {

    /**
     * Emits the mapped value now and again after every change, until disposed.
     */
    fun <T> listenToValueEvents(query: Query, marshaller: Function<DataSnapshot, T>): Observable<T> {
        return Observable.create { emitter ->
            val listener = ValueListener(emitter, marshaller, false)
            query.addValueEventListener(listener)
            emitter.setCancellable { query.removeEventListener(listener) }
        }
    }

    /**
     * Emits the mapped value once, then completes.
     */
    fun <T> listenToSingleValueEvents(query: Query, marshaller: Function<DataSnapshot, T>): Observable<T> {
        return Observable.create { emitter ->
            query.addListenerForSingleValueEvent(ValueListener(emitter, marshaller, true))
        }
    }

    /**
     * Emits one mapped value per child added, existing children first.
     */
    fun <T> listenToChildOnSubscribe(query: Query, marshaller: Function<DataSnapshot, T>): Observable<T> {
        return Observable.create(ListenToChildOnSubscribe(query, marshaller))
    }

    private class ValueListener<T>(private val emitter: ObservableEmitter<T>,
                                   private val marshaller: Function<DataSnapshot, T>,
                                   private val once: Boolean) : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (emitter.isDisposed) {
                return
            }
            try {
                emitter.onNext(marshaller.apply(dataSnapshot))
            } catch (e: Exception) {
                emitter.onError(e)
                return
            }
            if (once) {
                emitter.onComplete()
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            emitter.onError(databaseError.toException())
        }
    }
}
