/*
 * Implements the chat contract on the CHAT node of the Realtime Database. sendChat writes each
 * message under a new child, and obserChat passes that node, with a snapshot-to-Chat mapper, to
 * FirebaseObservableListeners.
 */
package com.priroto.data.chat.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.FirebaseConst
import com.priroto.data.chat.Chat
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners

import io.reactivex.Observable
import io.reactivex.functions.Function

class FirebaseChatDatabase(
        private val mFirebaseDatabase: FirebaseDatabase,
        private val mFirebaseObservableListeners: FirebaseObservableListeners,
        private val mSharePreferenceManager: SharePreferenceManager
) : ChatDatabase {
    private val mChatDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.CHAT)

    override fun sendChat(chat: Chat) {
        // push() makes a new chronologically ordered key, so one message never overwrites another.
        mChatDB.push().setValue(chat.toMap())
    }

    override fun obserChat(): Observable<Chat> {
        return mFirebaseObservableListeners.listenToChildOnSubscribe(
                mChatDB,
                toChat()
        )
    }

    private fun toChat(): Function<DataSnapshot, Chat> {
        // getValue fills a Chat through its empty constructor and setters.
        return Function { dataSnapshot -> dataSnapshot.getValue(Chat::class.java)!! }
    }

}
