/*
 * Stand-in for the Facebook SDK's AccessToken, NOT the real SDK. It only carries the token string
 * and the Facebook user id. The LoginManager stand-in writes the identity (user id and name) into
 * the token string itself, so that the Firebase Auth stand-in can turn the token back into the
 * user (see com.facebook.login.LoginManager).
 */
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String accessToken, String applicationId, String userId) {
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    /** The access token string. */
    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /** The Facebook user id the token belongs to. */
    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken userId:" + userId + "}";
    }
}
