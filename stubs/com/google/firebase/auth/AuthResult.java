/*
 * Stand-in for Firebase Auth's AuthResult, NOT the real SDK: the result of a successful sign-in.
 */
package com.google.firebase.auth;

import android.support.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
