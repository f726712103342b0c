/*
 * Stand-in for the Facebook SDK's LoginManager, NOT the real SDK. There is no Facebook app or web
 * login here, so logInWithReadPermissions completes the login at once: it posts to the main looper
 * a login result delivered the way the real one arrives, i.e. through
 * callbackManager.onActivityResult(RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, data)
 * of the CallbackManager the FacebookCallback was last registered with. That callback then gets
 * onSuccess with a LoginResult whose AccessToken names the identity.
 *
 * The identity comes from Java system properties, read at each login, so more than one account
 * can be tried:
 *   facebook.user.id    Facebook user id    (default "1000000000000001")
 *   facebook.user.name  display name        (default "Nông Dân")
 *
 * The access token string carries that identity: "fbstandin." + base64url(id) + "." +
 * base64url(name) (UTF-8, no padding). The Firebase Auth stand-in
 * (FacebookAuthProvider / FirebaseAuth.signInWithCredential) turns it back into the user.
 * If no callback is registered, logging in does nothing.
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
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class LoginManager {

    /** System property naming the Facebook user id a login yields. */
    public static final String PROPERTY_USER_ID = "facebook.user.id";
    /** System property naming the Facebook display name a login yields. */
    public static final String PROPERTY_USER_NAME = "facebook.user.name";
    static final String DEFAULT_USER_ID = "1000000000000001";
    static final String DEFAULT_USER_NAME = "N\u00f4ng D\u00e2n";

    private static final String TOKEN_PREFIX = "fbstandin";
    private static final String EXTRA_TOKEN = "com.facebook.standin.login.TOKEN";
    private static final String EXTRA_USER_ID = "com.facebook.standin.login.USER_ID";
    private static final String EXTRA_APPLICATION_ID = "com.facebook.standin.login.APPLICATION_ID";
    private static final String EXTRA_PERMISSIONS = "com.facebook.standin.login.PERMISSIONS";
    private static final String EXTRA_ERROR = "com.facebook.standin.login.ERROR";

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static LoginManager instance;

    /** The callback manager a login callback was last registered with, or null. */
    private CallbackManagerImpl registeredManager;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Registers (replacing any earlier one) the callback that receives login results. */
    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<LoginResult> callback) {
        CallbackManagerImpl impl = asImpl(callbackManager);
        impl.registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        return onLoginResult(resultCode, data, callback);
                    }
                });
        synchronized (this) {
            registeredManager = impl;
        }
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        CallbackManagerImpl impl = asImpl(callbackManager);
        impl.unregisterCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        synchronized (this) {
            if (registeredManager == impl) {
                registeredManager = null;
            }
        }
    }

    /**
     * Logs in as the identity named by the system properties: posts the result to the main looper
     * and delivers it through the registered CallbackManager. All requested permissions are granted.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final CallbackManagerImpl target;
        synchronized (this) {
            target = registeredManager;
        }
        if (target == null) {
            return;
        }
        String userId = System.getProperty(PROPERTY_USER_ID, DEFAULT_USER_ID);
        String userName = System.getProperty(PROPERTY_USER_NAME, DEFAULT_USER_NAME);

        final Intent data = new Intent();
        data.putExtra(EXTRA_TOKEN, encodeToken(userId, userName));
        data.putExtra(EXTRA_USER_ID, userId);
        data.putExtra(EXTRA_APPLICATION_ID, applicationId(activity));
        data.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions == null
                ? new ArrayList<String>() : new ArrayList<>(permissions));

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                        Activity.RESULT_OK, data);
            }
        });
    }

    private static boolean onLoginResult(int resultCode, Intent data,
                                         FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        if (data == null || data.getStringExtra(EXTRA_ERROR) != null
                || data.getStringExtra(EXTRA_TOKEN) == null) {
            String message = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            callback.onError(new FacebookException(message != null ? message : "Login failed"));
            return true;
        }
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                data.getStringExtra(EXTRA_APPLICATION_ID), data.getStringExtra(EXTRA_USER_ID));
        List<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        callback.onSuccess(new LoginResult(token,
                granted == null ? null : new HashSet<>(granted), Collections.<String>emptySet()));
        return true;
    }

    private static String encodeToken(String userId, String userName) {
        return TOKEN_PREFIX + "." + b64(userId) + "." + b64(userName);
    }

    private static String b64(String value) {
        return Base64.encodeToString((value == null ? "" : value).getBytes(UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The app's facebook_app_id string resource if it has one, else null. */
    private static String applicationId(Activity activity) {
        if (activity == null) {
            return null;
        }
        int id = activity.getResources().getIdentifier("facebook_app_id", "string",
                activity.getPackageName());
        return id == 0 ? null : activity.getString(id);
    }

    private static CallbackManagerImpl asImpl(CallbackManager callbackManager) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException(
                    "Unexpected CallbackManager, please use the provided Factory.");
        }
        return (CallbackManagerImpl) callbackManager;
    }
}
