/*
 * Stand-in for Firebase Auth's UserInfo, NOT the real SDK: one identity of a user as given by a
 * sign-in provider (e.g. "facebook.com").
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface UserInfo {
    @NonNull
    String getUid();

    @NonNull
    String getProviderId();

    @Nullable
    String getDisplayName();

    @Nullable
    Uri getPhotoUrl();

    @Nullable
    String getEmail();
}
