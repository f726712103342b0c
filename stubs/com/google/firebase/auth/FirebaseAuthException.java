/*
 * Stand-in for Firebase Auth's FirebaseAuthException, NOT the real SDK: the failure of a sign-in
 * task (here: a credential whose token is empty or not one the Facebook login stand-in made).
 */
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class FirebaseAuthException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
