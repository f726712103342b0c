/*
 * Stand-in for Firebase Auth's FirebaseUser, NOT the real SDK: the signed-in user as the game reads
 * it (uid, display name, photo, email, provider data). Made only by the FirebaseAuth stand-in.
 */
package com.google.firebase.auth;

import android.support.annotation.NonNull;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    /** The identities of this user per sign-in provider (here one, "facebook.com"). */
    @NonNull
    public abstract List<? extends UserInfo> getProviderData();
}
