/*
 * Holds one chat message for the Realtime Database. The empty constructor and var properties let
 * the database build it on read, while toMap builds what is written, sending a server-time
 * placeholder instead of timestamp and leaving out user.
 */
package com.priroto.data.chat

import com.google.firebase.database.Exclude
import com.google.firebase.database.ServerValue
import com.priroto.data.account.User

import java.util.HashMap

class Chat {
    var message: String = ""
    var timestamp: Long = 0
    var senderId: String = ""
    var senderName: String = ""

    var user: User = User()

    constructor() {}

    constructor(message: String, senderId: String, senderName: String) {
        this.message = message
        this.senderId = senderId
        this.senderName = senderName
    }

    @Exclude
    fun toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["message"] = message
        // Placeholder that the server replaces with its own time on write
        result["timestamp"] = ServerValue.TIMESTAMP
        result["senderId"] = senderId
        result["senderName"] = senderName
        return result
    }
}
