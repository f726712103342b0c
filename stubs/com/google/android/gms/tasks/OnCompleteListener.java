/*
 * Stand-in for Google Play services tasks' OnCompleteListener, NOT the real SDK. A single-method
 * Java interface, so Kotlin can write OnCompleteListener<T> { task -> ... }.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    /** Called on the main thread once the task has completed (successfully or not). */
    void onComplete(@NonNull Task<TResult> task);
}
