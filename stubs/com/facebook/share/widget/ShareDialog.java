/*
 * Stand-in for the Facebook SDK's ShareDialog, NOT the real SDK. Nothing is shown or posted: show()
 * reports an outcome to the registered callback, posted to the main looper through the
 * CallbackManager it was registered with, as the real result arrives. The outcome is the Java
 * system property facebook.share.result, read at each show(): "success" (default), "cancel" or
 * "error".
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();

    public enum Mode {
        WEB
    }

    private CallbackManagerImpl mCallbackManager;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        mCallbackManager = (CallbackManagerImpl) callbackManager;
        mCallbackManager.registerCallback(REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else if (data.getBooleanExtra("error", false)) {
                    callback.onError(new FacebookException("Share failed"));
                } else {
                    callback.onSuccess(new Sharer.Result());
                }
            }
        });
    }

    public void show(ShareLinkContent content, Mode mode) {
        final CallbackManagerImpl callbackManager = mCallbackManager;
        if (callbackManager == null) {
            return;
        }
        String outcome = System.getProperty("facebook.share.result", "success");
        final int resultCode = "cancel".equals(outcome) ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        final Intent data = new Intent().putExtra("error", "error".equals(outcome));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbackManager.onActivityResult(REQUEST_CODE, resultCode, data);
            }
        });
    }
}
