/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl, NOT the real SDK. It keeps one callback per
 * request code; the login and share stand-ins register theirs here and later deliver their result
 * through onActivityResult with that request code.
 */
package com.facebook.internal;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {

    /** Handles the activity result for one request code. */
    public interface Callback {
        boolean onActivityResult(int resultCode, @Nullable Intent data);
    }

    /** Request codes the SDK's own activities are started with (Login and Share differ). */
    public enum RequestCodeOffset {
        Login,
        Share;

        private static final int OFFSET = 0xface; // 64206

        public int toRequestCode() {
            return OFFSET + ordinal();
        }
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    /** Registers (or replaces) the callback for requestCode. */
    public synchronized void registerCallback(int requestCode, Callback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null");
        }
        callbacks.put(requestCode, callback);
    }

    public synchronized void unregisterCallback(int requestCode) {
        callbacks.remove(requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
