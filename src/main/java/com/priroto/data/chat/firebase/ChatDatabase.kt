/*
 * Declares sending one chat and observing chats as an Observable.
 */
package com.priroto.data.chat.firebase

import com.priroto.data.chat.Chat

import io.reactivex.Observable

interface ChatDatabase {
    fun sendChat(chat: Chat)

    fun obserChat(): Observable<Chat>
}
