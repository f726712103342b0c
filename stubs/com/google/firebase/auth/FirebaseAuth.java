/*
 * Stand-in for Firebase Auth's FirebaseAuth, NOT the real SDK; no server is contacted. One instance.
 * signInWithCredential with a Facebook credential made from a token of the LoginManager stand-in
 * succeeds and makes the current user that Facebook identity: uid "fb" + Facebook user id, the
 * Facebook display name, no photo, no email, provider data one "facebook.com" entry. Any other
 * token (unknown or empty) fails the task with a FirebaseAuthException and leaves the current user
 * as it was. The returned task is already complete; its listeners are posted to the main looper.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null when nobody is signed in. */
    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        FacebookAuthProvider.Identity identity = null;
        if (credential instanceof FacebookAuthProvider.FacebookCredential) {
            identity = ((FacebookAuthProvider.FacebookCredential) credential).identity();
        }
        if (identity == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        final FirebaseUser user = new StandInUser("fb" + identity.facebookId, "firebase",
                identity.name, Collections.singletonList(
                new StandInUserInfo(identity.facebookId, FacebookAuthProvider.PROVIDER_ID,
                        identity.name)));
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    private static class StandInUserInfo implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String displayName;

        StandInUserInfo(String uid, String providerId, String displayName) {
            this.uid = uid;
            this.providerId = providerId;
            this.displayName = displayName;
        }

        @NonNull
        @Override
        public String getUid() {
            return uid;
        }

        @NonNull
        @Override
        public String getProviderId() {
            return providerId;
        }

        @Nullable
        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Nullable
        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Nullable
        @Override
        public String getEmail() {
            return null;
        }
    }

    private static final class StandInUser extends FirebaseUser {
        private final StandInUserInfo info;
        private final List<? extends UserInfo> providerData;

        StandInUser(String uid, String providerId, String displayName,
                    List<? extends UserInfo> providerData) {
            this.info = new StandInUserInfo(uid, providerId, displayName);
            this.providerData = Collections.unmodifiableList(providerData);
        }

        @NonNull
        @Override
        public String getUid() {
            return info.getUid();
        }

        @NonNull
        @Override
        public String getProviderId() {
            return info.getProviderId();
        }

        @Nullable
        @Override
        public String getDisplayName() {
            return info.getDisplayName();
        }

        @Nullable
        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Nullable
        @Override
        public String getEmail() {
            return null;
        }

        @NonNull
        @Override
        public List<? extends UserInfo> getProviderData() {
            return providerData;
        }
    }
}
