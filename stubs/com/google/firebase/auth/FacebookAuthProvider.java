/*
 * Stand-in for Firebase Auth's FacebookAuthProvider, NOT the real SDK.
 */
package com.google.firebase.auth;

import android.support.annotation.NonNull;

public class FacebookAuthProvider {

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential(accessToken);
    }
}
