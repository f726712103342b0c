/*
 * Stand-in for Firebase Auth's UserInfo, NOT the real SDK: one identity of a user.
 */
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
