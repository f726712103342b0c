/*
 * Stand-in for Google Play services tasks' Task, NOT the real SDK. Only the members the game calls.
 * The only implementation here is an already-completed task made by Tasks.forResult /
 * Tasks.forException; its completion listeners are posted to the main looper, as the real SDK
 * delivers them asynchronously on the main thread.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class Task<TResult> {

    /** True once the task has finished (always true for the tasks made here). */
    public abstract boolean isComplete();

    /** True if the task completed with a result rather than an exception. */
    public abstract boolean isSuccessful();

    /**
     * The result of a successful task.
     *
     * @throws IllegalStateException if the task is not complete yet
     * @throws RuntimeExecutionException wrapping the failure if the task failed
     */
    public abstract TResult getResult();

    /** The failure of an unsuccessful task, or null when it succeeded. */
    @Nullable
    public abstract Exception getException();

    /**
     * Adds a listener called on the main looper when the task completes (at once, posted, if it
     * already has). The listener is not called if the activity has been destroyed by then.
     */
    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                                        @NonNull OnCompleteListener<TResult> listener);
}
