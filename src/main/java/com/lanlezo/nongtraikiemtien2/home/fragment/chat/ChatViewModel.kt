/*
 * Holds the text bound to the chat input and turns it into a Chat sent through the chat database.
 * The current user is loaded in onInitialized, so the preference manager must be set before then
 * and a stored user must exist, or the !! throws.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import android.databinding.ObservableField
import android.text.TextUtils

import com.base.viewmodel.FragmentViewModel
import com.priroto.data.account.User
import com.priroto.data.chat.Chat
import com.priroto.data.chat.firebase.FirebaseChatDatabase
import com.priroto.data.common.SharePreferenceManager
import com.lanlezo.nongtraikiemtien2.util.Util

class ChatViewModel : FragmentViewModel() {

    lateinit var mChatDatabase: FirebaseChatDatabase    // injected by Dagger2
    private lateinit var mCurrentUser: User
    lateinit var mSharePreferenceManager: SharePreferenceManager     // injected by Dagger2
    val mMessage: ObservableField<String> = ObservableField<String>()


    override fun onInitialized() {
        super.onInitialized()
        mCurrentUser = mSharePreferenceManager.userInforValue()!!
    }

    fun sendChat() {
        // The view comes from a weak reference; if it is gone or the network check fails, the
        // typed message is kept and nothing is sent.
        val commonView: ChatView? = if (mViewWeakReference != null && mViewWeakReference?.get() != null) ChatView::class.java.cast(mViewWeakReference?.get()) else null
        if (commonView != null && Util.validateNetwork(commonView)) {
            if (TextUtils.isEmpty(mMessage.get())) {
                return
            }

            val message = mMessage.get()!!.toString()
            val chat = Chat(message, mCurrentUser.id, mCurrentUser.name)

            mChatDatabase.sendChat(chat)
            // Clearing the field empties the bound input box, whereas an empty or null message has
            // already returned above without sending.
            mMessage.set("")
        }
    }
}
