/*
 * Stand-in for Firebase Auth's FirebaseUser, NOT the real SDK: the signed-in Facebook player, with
 * no photo and no email.
 */
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public List<UserInfo> getProviderData() {
        return Collections.<UserInfo>singletonList(new UserInfo() {
            @Override
            public String getProviderId() {
                return "facebook.com";
            }
        });
    }
}
