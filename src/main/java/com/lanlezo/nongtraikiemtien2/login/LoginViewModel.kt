/*
 * Signs a user in through Facebook, exchanges the Facebook token for a Firebase credential, then
 * loads or builds the user's profile from the Realtime Database before admitting them. Control
 * runs from onFbButtonLoginClick, through the Facebook callback registered in resume, to
 * handleFbLoginSuccess, directUserToFirebase, currentUser and a nested device lookup, which ends
 * in openHomeScreen or loginFailedDeviceId. Each step fetches the LoginView again from
 * mViewWeakReference and does nothing if it is gone. The lateinit fields must all be assigned
 * before resume or onCleared runs, or those calls throw.
 */
package com.lanlezo.nongtraikiemtien2.login

import android.annotation.SuppressLint
import android.provider.Settings
import com.base.utils.NetworkUtil
import com.base.viewmodel.ActivityViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.util.UserInitConst
import com.lanlezo.nongtraikiemtien2.R

class LoginViewModel : ActivityViewModel() {
    /**
     * The Facebook callback is registered and unregistered against this manager paired with
     * mFbCallbackManager.
     */
    lateinit var mFbLoginManager : LoginManager
    lateinit var mFbCallbackManager : CallbackManager
    lateinit var mFireBaseAuth: FirebaseAuth
    lateinit var mSharePreferenceManager: SharePreferenceManager
    lateinit var mFirebaseUserDatabase: FirebaseUserDatabase
    /**
     * Reassigned on every currentUser call to point at users/<uid>.
     */
    lateinit var mUserIdRef : DatabaseReference
    lateinit var mFirebaseDatabase : FirebaseDatabase

    override fun onCleared() {
        super.onCleared()
        // Removes the callback that resume registered on the same callback manager.
        mFbLoginManager.unregisterCallback(mFbCallbackManager)
    }

    override fun resume() {
        super.resume()
        // This registration runs on every resume; only onSuccess continues the flow, while cancel
        // and error leave any loading state unchanged.
        mFbLoginManager.registerCallback(mFbCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFbLoginSuccess(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })
    }

    /**
     * Shows the no-network error on the view itself, so callers only need to stop when this
     * returns false.
     */
    private fun validateNetwork(view : LoginView): Boolean {
        if (!NetworkUtil.isConnected(view.getActivity())) {
            view.showError(Throwable(view.getActivity().getString(R.string.no_network)))
            return false
        }
        return true
    }

    fun onFbButtonLoginClick() {
        val view = mViewWeakReference?.takeIf { it.get() != null }
            ?.get()?.let { LoginView::class.java.cast(it) }
        view?.let {
            if (!validateNetwork(it)) {
                return
            }
            // The email and public_profile permissions are requested here; the result arrives in
            // the callback registered in resume.
            mFbLoginManager.logInWithReadPermissions(it.getActivity(), listOf("email", "public_profile"))
        }
    }

    private fun handleFbLoginSuccess(token: AccessToken) {
        mViewWeakReference?.takeIf { it.get() != null }
            ?.get()?.let { LoginView::class.java.cast(it) }?.showLoading()
        // Only the token string is passed to Firebase, which verifies it and signs in the matching
        // Firebase account.
        val credential = FacebookAuthProvider.getCredential(token.token)
        directUserToFirebase(credential)
    }

    private fun directUserToFirebase(credential: AuthCredential) {
        var view = mViewWeakReference?.takeIf { it.get() != null }
            ?.get()?.let { LoginView::class.java.cast(it) }

        view?.let {
            // The listener is tied to the activity, so it receives results only while that
            // activity is active.
            mFireBaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(it.getActivity(), OnCompleteListener<AuthResult> { task ->
                    if (task.isSuccessful) {
                        if (task.result.user != null) {
                            // The uid comes from mFireBaseAuth.currentUser rather than the task
                            // result; the lookup is skipped if the result carries no user, which
                            // leaves loading shown.
                            val userId = mFireBaseAuth.currentUser!!.uid
                            currentUser(userId)
                        }
                    } else {
                        // A failed sign-in only hides loading; no error is shown to the user.
                        it.hideLoading()
                    }
                })
        }
    }

    /**
     * Reads users/<userId> once, caches the profile as JSON in shared preferences, then checks
     * users_device/<deviceId> to decide whether this device may enter.
     */
    private fun currentUser(userId: String) {
        var view = mViewWeakReference?.takeIf { it.get() != null }
            ?.get()?.let { LoginView::class.java.cast(it) }
        view?.let {
            mUserIdRef = mFirebaseDatabase.getReference("users").child(userId)
            mUserIdRef.addListenerForSingleValueEvent(object : ValueEventListener {
                @SuppressLint("HardwareIds")
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // ANDROID_ID is the key of the users_device lookup, so the device binding
                    // depends on this value.
                    val deviceId = Settings.Secure.getString(it.getActivity().contentResolver, Settings.Secure.ANDROID_ID)
                    // No record under users/<uid> means this is the account's first login; the new
                    // account is created only once the device check below lets it in.
                    var newUser: User? = null
                    if (dataSnapshot.value == null) {
                        val userFb : FirebaseUser = mFireBaseAuth!!.currentUser!!
                        // A missing Facebook photo is stored as an empty string instead of null.
                        val photoUrl : String = if(userFb?.photoUrl!=null) userFb?.photoUrl!!.toString() else ""
                        val user = User(
                            userFb?.uid!!,
                            userFb?.displayName ?: "",
                            photoUrl,
                            UserInitConst.COIN.toString(),
                            UserInitConst.CASH.toString(),
                            UserInitConst.EXP.toString(),
                            UserInitConst.LEVEL.toString(),
                            6.toString(),
                            deviceId
                        )

                        // The cache is written before the device check, so a rejected login must
                        // clear it again.
                        mSharePreferenceManager.userInfor = Gson().toJson(user)
                        newUser = user
                    } else {
                        // Throws if the stored record cannot be mapped to User.
                        val user = dataSnapshot.getValue(User::class.java)!!

                        mSharePreferenceManager.userInfor = Gson().toJson(user)
                    }


                    run {
                        // New and existing users may only log in from the device bound to the
                        // account
                        mFirebaseDatabase.getReference("users_device").child(deviceId)
                            .addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(dataSnapshot: DataSnapshot) {
                                    if (dataSnapshot.value != null) {
                                        // A device entry is a uid string; entry is allowed only
                                        // when it matches the signed-in uid.
                                        if (dataSnapshot.getValue(String::class.java) == userId) {
                                            // newUser is non-null only on first login, so an
                                            // existing profile is never rewritten here.
                                            newUser?.let { user -> mFirebaseUserDatabase.createUser(user) }
                                            it.openHomeScreen()
                                        }else{
                                            // A rejected device leaves no profile cached, and for
                                            // a first login no users record is written.
                                            mSharePreferenceManager.userInfor = ""
                                            it.loginFailedDeviceId()
                                        }

                                    } else {
                                        // No account has claimed this device yet, so it is bound
                                        // to this account before continuing.
                                        mFirebaseUserDatabase.createUserDevice(deviceId)
                                        // For an unbound device both the device entry and, on
                                        // first login, the user record are written before the home
                                        // screen opens.
                                        newUser?.let { user -> mFirebaseUserDatabase.createUser(user) }
                                        it.openHomeScreen()
                                    }
                                }

                                override fun onCancelled(databaseError: DatabaseError) {
                                    // A cancelled device read only hides loading, and the profile
                                    // cached above stays in shared preferences.
                                    it.hideLoading()
                                }
                            })

                    }
                }

                // A cancelled profile read hides loading without caching anything.
                override fun onCancelled(databaseError: DatabaseError) {
                    it.hideLoading()
                }
            })
        }
    }

    /**
     * Gives callers the callback manager the Facebook login callback is registered on; it throws
     * if the field was never assigned.
     */
    fun getFbCallbackManager(): CallbackManager?{
        return mFbCallbackManager
    }
}
