/*
 * Stand-in for Firebase Auth's AuthCredential, NOT the real SDK: what a provider (here only
 * FacebookAuthProvider) gives to FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public abstract class AuthCredential {

    AuthCredential() {
    }

    /** The provider id, e.g. "facebook.com". */
    @NonNull
    public abstract String getProvider();
}
