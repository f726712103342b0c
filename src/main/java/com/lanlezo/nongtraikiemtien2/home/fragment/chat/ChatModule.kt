/*
 * Supplies the chat screen's dependencies from the one fragment it is built with, which serves as
 * lifecycle owner, adapter listener and an adapter argument. The chat query reads the chats node
 * ordered by timestamp, and the recycler options bind that query to Chat objects under the
 * fragment's lifecycle.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import android.arch.lifecycle.LifecycleOwner

import com.bumptech.glide.RequestManager
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.priroto.data.chat.Chat

import dagger.Module
import dagger.Provides

@Module
class ChatModule(var fragment: ChatFragment) {
    /**
     * With limitToLast, only the 100 entries with the highest timestamps are returned, still in
     * ascending timestamp order.
     */
    private val CHAT_LIMIT_COUNT: Int = 100

    @Provides
    internal fun lifecycleOwner(): LifecycleOwner = fragment

    @Provides
    fun readQueryChatReference(firebaseDatabase: FirebaseDatabase): Query
            = firebaseDatabase.getReference().child("chats")
            .orderByChild("timestamp")
            .limitToLast(CHAT_LIMIT_COUNT);

    @Provides
    fun firebaseRecyclerOptions(lifecycleOwner: LifecycleOwner, query: Query)
            : FirebaseRecyclerOptions<Chat>
            = FirebaseRecyclerOptions.Builder<Chat>()
            .setQuery(query, Chat::class.java)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    @Provides
    fun chatAdapter(requestManager: RequestManager, firebaseDatabase: FirebaseDatabase): ChatAdapter =
            ChatAdapter(fragment, requestManager, firebaseDatabase, fragment)

    @Provides
    fun onChildChangedListener(): ChatAdapter.OnChatAdapterListener = fragment

}
