/*
 * Supplies the login screen's Dagger bindings. It provides the activity as both Activity and
 * Context, plus the Facebook and Firebase login objects.
 */
package com.lanlezo.nongtraikiemtien2.login

import android.app.Activity
import android.content.Context

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides

@Module
class LoginModule constructor(activity: LoginActivity) {
    private val mActivity: Activity = activity

    @Provides
    fun getActivity(): Activity {
        return mActivity
    }

    @Provides
    fun getFbLoginManager(): LoginManager {
        return LoginManager.getInstance()
    }

    /**
     * Unlike the getInstance providers, this creates a new callback manager each time it is
     * provided.
     */
    @Provides()
    fun getFbCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    @Provides
    fun getFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    fun getContext(): Context {
        return mActivity
    }
}
