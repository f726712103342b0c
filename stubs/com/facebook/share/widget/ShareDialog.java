/*
 * Stand-in for the Facebook SDK's ShareDialog, NOT the real SDK. Nothing is shown and nothing is
 * posted: show() only reports an outcome to the registered callback, delivered the way the real
 * result arrives, i.e. posted to the main looper through
 * callbackManager.onActivityResult(RequestCodeOffset.Share.toRequestCode(), resultCode, data)
 * of the CallbackManager the callback was registered with.
 *
 * The outcome is a setting, the Java system property facebook.share.result, read at each show():
 *   "success" (default)  onSuccess with a Sharer.Result carrying a made-up post id
 *   "cancel"             onCancel
 *   "error"              onError with a FacebookException
 * Any other value counts as "success". If no callback is registered, show() does nothing.
 * canShow is true for ShareLinkContent only.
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
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

import java.util.concurrent.atomic.AtomicLong;

public final class ShareDialog {

    /** System property choosing the outcome of show(): success | cancel | error. */
    public static final String PROPERTY_SHARE_RESULT = "facebook.share.result";

    private static final String EXTRA_POST_ID = "com.facebook.standin.share.POST_ID";
    private static final String EXTRA_ERROR = "com.facebook.standin.share.ERROR";
    private static final AtomicLong POST_COUNTER = new AtomicLong();

    public enum Mode {
        AUTOMATIC,
        NATIVE,
        WEB,
        FEED
    }

    private final Activity activity;
    private CallbackManagerImpl callbackManager;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** Whether content of this type can be shared: true for ShareLinkContent. */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return contentType != null && ShareLinkContent.class.isAssignableFrom(contentType);
    }

    /** Registers (replacing any earlier one) the callback that receives share results. */
    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<Sharer.Result> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException(
                    "Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl impl = (CallbackManagerImpl) callbackManager;
        impl.registerCallback(CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode(),
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            callback.onCancel();
                        } else if (data == null || data.getStringExtra(EXTRA_ERROR) != null) {
                            String message = data == null ? null : data.getStringExtra(EXTRA_ERROR);
                            callback.onError(new FacebookException(
                                    message != null ? message : "Share failed"));
                        } else {
                            callback.onSuccess(new Sharer.Result(data.getStringExtra(EXTRA_POST_ID)));
                        }
                        return true;
                    }
                });
        this.callbackManager = impl;
    }

    /** "Shows" the content: reports the outcome named by facebook.share.result (see above). */
    public void show(ShareContent content, Mode mode) {
        final CallbackManagerImpl target = callbackManager;
        if (target == null) {
            return;
        }
        String outcome = System.getProperty(PROPERTY_SHARE_RESULT, "success").trim();
        final int resultCode;
        final Intent data;
        if ("cancel".equalsIgnoreCase(outcome)) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else if ("error".equalsIgnoreCase(outcome)) {
            resultCode = Activity.RESULT_OK;
            data = new Intent().putExtra(EXTRA_ERROR, "Share failed (facebook.share.result=error)");
        } else {
            resultCode = Activity.RESULT_OK;
            data = new Intent().putExtra(EXTRA_POST_ID,
                    "standin_post_" + POST_COUNTER.incrementAndGet());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode(),
                        resultCode, data);
            }
        });
    }
}
