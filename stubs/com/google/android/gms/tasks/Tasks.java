/*
 * Stand-in for Google Play services tasks' Tasks factory, NOT the real SDK. Only forResult and
 * forException, which make an already-completed Task; other stand-ins (Firebase Auth) use them.
 * Completion listeners are posted to the main looper.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class Tasks {

    private Tasks() {
    }

    /** A task that has already succeeded with the given result. */
    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null);
    }

    /** A task that has already failed with the given exception. */
    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception must not be null");
        }
        return new CompletedTask<>(null, exception);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        CompletedTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Nullable
        @Override
        public Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull final Activity activity,
                                                   @NonNull final OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && activity.isDestroyed()) {
                        return;
                    }
                    listener.onComplete(CompletedTask.this);
                }
            });
            return this;
        }
    }
}
