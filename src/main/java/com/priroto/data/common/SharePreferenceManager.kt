/*
 * Stores the access token and the user record, kept as a JSON string, in one private
 * SharedPreferences file and reads them back. Both properties write through put. userInforValue
 * turns the stored string into a User, and isAccountLoggedIn uses that result as its login test.
 * clearData wipes every key in the file.
 */
package com.priroto.data.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.priroto.data.account.User
import kotlin.LazyThreadSafetyMode

class SharePreferenceManager(app: Context) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the file is opened on first property access
     * without synchronization.
     */
    private val sharedPreferences: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        app.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    var accessToken: String
        get() {
            return this.sharedPreferences.getString(KEY_ACCESS_TOKEN, DEF_STRING_VALUE)
        }
        set(value) {
            // Writes go through put, so the new token is readable at once, while the disk write
            // happens in the background.
            put(this.sharedPreferences) { editor ->
                editor.putString(KEY_ACCESS_TOKEN, value)
            }
        }

    var userInfor: String
        get() = sharedPreferences.getString(USER_INFO, DEF_STRING_VALUE)
        set(value) {
            put(sharedPreferences) { editor ->
                editor.putString(USER_INFO, value)
            }
        }


    /**
     * Opens an editor, lets the caller stage changes, then calls apply(), which updates memory now
     * and persists asynchronously.
     */
    private fun put(prefs: SharedPreferences, body: (SharedPreferences.Editor) -> Unit) {
        val editor = prefs.edit()
        body(editor)
        editor.apply()
    }

    fun userInforValue(): User? {
        val userInfor = userInfor
        // An empty string means no user was ever saved or the data was cleared, so null is
        // returned instead of parsing.
        if (DEF_STRING_VALUE == userInfor) return null
        return Gson().fromJson(userInfor, User::class.java)
    }

    fun isAccountLoggedIn(): Boolean {
        return userInforValue() != null
    }

    /**
     * Removes the token and the user info together, so isAccountLoggedIn returns false afterwards.
     */
    fun clearData() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val SHARED_PREF_NAME = "FarmMakeMoney"

        /**
         * The empty string is both the read default and the "absent" marker that userInforValue
         * tests.
         */
        private const val DEF_STRING_VALUE = ""

        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_ACCOUNT_ID = "account_id"
        private const val KEY_ACCOUNT_NAME = "account_name"
        private const val KEY_ACCOUNT_UUID = "account_uuid"
        private const val KEY_ACCOUNT_AVATAR_URL = "account_avatar_url"
        private const val USER_INFO = "userInfor"
        private const val DONT_RATE = "dont_rate"
    }
}
