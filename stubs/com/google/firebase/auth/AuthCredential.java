/*
 * Stand-in for Firebase Auth's AuthCredential, NOT the real SDK: holds the Facebook access token.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
