/*
 * Stand-in for Firebase Auth, NOT the real SDK; no server is contacted. Signing in with a Facebook
 * credential whose token the LoginManager stand-in made ("fbstandin." + base64url(Facebook id) + "."
 * + base64url(name)) makes that player the current user, with uid "fb" + the Facebook id. Any other
 * token fails the task.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] parts = credential.token.split("\\.");
        if (parts.length != 3 || !"fbstandin".equals(parts[0])) {
            return new Task<>(null, false);
        }
        currentUser = new FirebaseUser("fb" + decode(parts[1]), decode(parts[2]));
        return new Task<>(new AuthResult(currentUser), true);
    }

    private static String decode(String part) {
        return new String(Base64.decode(part, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charset.forName("UTF-8"));
    }
}
