/*
 * Stand-in for the Facebook SDK's LoginManager, NOT the real SDK. There is no Facebook app here, so
 * logInWithReadPermissions completes the login at once: it posts to the main looper a result
 * delivered through the CallbackManager the callback was registered with, as the real result
 * arrives. The identity comes from the Java system properties facebook.user.id (default
 * "1000000000000001") and facebook.user.name (default "Nông Dân"), read at each login, so that more
 * than one account can be tried. The access token names it: "fbstandin." + base64url(id) + "." +
 * base64url(name); the Firebase Auth stand-in turns it back into the player.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.nio.charset.Charset;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();

    private CallbackManagerImpl mCallbackManager;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
                                              final FacebookCallback<LoginResult> callback) {
        mCallbackManager = (CallbackManagerImpl) callbackManager;
        mCallbackManager.registerCallback(REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("token"))));
            }
        });
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        ((CallbackManagerImpl) callbackManager).unregisterCallback(REQUEST_CODE);
        if (mCallbackManager == callbackManager) {
            mCallbackManager = null;
        }
    }

    public synchronized void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final CallbackManagerImpl callbackManager = mCallbackManager;
        if (callbackManager == null) {
            return;
        }
        final Intent data = new Intent().putExtra("token", "fbstandin."
                + encode(System.getProperty("facebook.user.id", "1000000000000001")) + "."
                + encode(System.getProperty("facebook.user.name", "N\u00f4ng D\u00e2n")));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
