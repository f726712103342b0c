/*
 * Stand-in for Firebase Auth's FacebookAuthProvider, NOT the real SDK. getCredential wraps a
 * Facebook access token; FirebaseAuth.signInWithCredential turns the token back into the Facebook
 * identity it names. Tokens are the ones the LoginManager stand-in makes:
 * "fbstandin." + base64url(facebook user id) + "." + base64url(display name) (UTF-8, no padding).
 * Any other token (empty, null, malformed) names no identity and the sign-in fails.
 */
package com.google.firebase.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import java.nio.charset.Charset;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new FacebookCredential(accessToken);
    }

    /** The Facebook identity a stand-in token names. */
    static final class Identity {
        final String facebookId;
        final String name;

        Identity(String facebookId, String name) {
            this.facebookId = facebookId;
            this.name = name;
        }
    }

    static final class FacebookCredential extends AuthCredential {
        final String accessToken;

        FacebookCredential(String accessToken) {
            this.accessToken = accessToken;
        }

        @NonNull
        @Override
        public String getProvider() {
            return PROVIDER_ID;
        }

        /** The identity the token names, or null if it is not a token the login stand-in made. */
        @Nullable
        Identity identity() {
            if (accessToken == null || accessToken.isEmpty()) {
                return null;
            }
            String[] parts = accessToken.split("\\.", -1);
            if (parts.length != 3 || !"fbstandin".equals(parts[0])) {
                return null;
            }
            try {
                Charset utf8 = Charset.forName("UTF-8");
                int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                String id = new String(Base64.decode(parts[1], flags), utf8);
                String name = new String(Base64.decode(parts[2], flags), utf8);
                if (id.isEmpty()) {
                    return null;
                }
                return new Identity(id, name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
