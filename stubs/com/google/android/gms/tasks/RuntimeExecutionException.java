/*
 * Stand-in for Google Play services tasks' RuntimeExecutionException, NOT the real SDK: thrown by
 * Task.getResult() of a failed task, wrapping the task's exception.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
