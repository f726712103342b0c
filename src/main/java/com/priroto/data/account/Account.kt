/*
 * Builds a serializable account snapshot from a Firebase user, copying the photo URL, name, email
 * and uid once at construction, while tokens and social id stay empty. The Facebook check asks
 * FirebaseAuth for its current user instead.
 */
package com.priroto.data.account

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Account(user: FirebaseUser) : Serializable {
    var uuid: String
    @SerializedName("full_name")
    var displayName: String? = null
    var email: String? = null
    var id: Long = 0
    var avatar: String
    var diamond: Long = 0
    var accessToken: String
    var socialId: String
    var socialToken: String
    private val PROVIDER_FACEBOOK = "facebook.com"
    private val FACEBOOK = "facebook"

    private fun createAccountFromFirebase(user: FirebaseUser) {
        avatar = if (user.photoUrl != null) user.photoUrl!!.toString() else ""
        displayName = user.displayName
        email = user.email
        uuid = user.uid
    }

    val isLoggedViaFacebook: Boolean
        get() = isLoggedViaProvider(PROVIDER_FACEBOOK)

    private fun isLoggedViaProvider(provider: String): Boolean {
        // Returns true once any linked provider profile matches; with no signed-in user, the
        // result is false.
        val currentUser = FirebaseAuth.getInstance().getCurrentUser()
        if (currentUser != null) {
            for (profile in currentUser.getProviderData()) {
                if (profile.getProviderId() == provider) {
                    return true
                }
            }
        }
        return false
    }


    init {
        // Non-null fields get defaults first because the compiler cannot see the assignments
        // inside createAccountFromFirebase; that call then overwrites avatar and uuid.
        accessToken = ""
        avatar = ""
        socialId = ""
        socialToken = ""
        uuid = ""
        createAccountFromFirebase(user)
    }
}
