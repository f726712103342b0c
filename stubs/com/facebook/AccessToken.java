/*
 * Stand-in for the Facebook SDK's AccessToken, NOT the real SDK: the token string, which the login
 * stand-in makes to name the signed-in identity.
 */
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
