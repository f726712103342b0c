/*
 * Stand-in for the Facebook SDK's CallbackManager, NOT the real SDK. Activity results are handed to
 * it, and it passes each one to the callback registered for that request code (see
 * com.facebook.internal.CallbackManagerImpl).
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /**
     * Passes an activity result to the callback registered for requestCode.
     *
     * @return true if a registered callback handled it
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /** A new, empty callback manager. */
        public static CallbackManager create() {
            return new com.facebook.internal.CallbackManagerImpl();
        }
    }
}
