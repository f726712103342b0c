/*
 * Subclasses FirebaseInstanceIdService to receive token-refresh callbacks, and onTokenRefresh
 * returns without acting on the refreshed token.
 */
package com.lanlezo.nongtraikiemtien2.fcm

import com.google.firebase.iid.FirebaseInstanceIdService
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager

class AppFirebaseInstanceIDService : FirebaseInstanceIdService() {

    private var mFirebaseUserDatabase: FirebaseUserDatabase? = null
    private var mSharePreferenceManager: SharePreferenceManager? = null

    override fun onTokenRefresh() {
    }
}
