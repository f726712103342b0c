/*
 * Stand-in for the Facebook SDK's FacebookCallback, NOT the real SDK: the outcome of a login or a
 * share, delivered on the main thread.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
