/*
 * Stand-in for the Facebook SDK's CallbackManager, NOT the real SDK. Activity results are handed to
 * it, and it passes each one to the callback registered for that request code.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.internal.CallbackManagerImpl();
        }
    }
}
