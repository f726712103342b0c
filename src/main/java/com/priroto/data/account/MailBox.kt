/*
 * Holds one mailbox entry: buyer name, number, crop name, price, crop id, a Long time and a
 * message, all defaulting to empty or zero.
 */
package com.priroto.data.account

import com.google.firebase.database.Exclude

class MailBox {
    var buyerName: String = ""
    var numberBuy: String = ""
    var nameCrop: String = ""
    var priceCrop: String = ""
    var idCrop: String = ""
    var time: Long = 0// ngày đặt
    var message: String = ""

    /**
     * The no-argument constructor lets Firebase Database create instances when it reads snapshots.
     */
    constructor()
    constructor(message: String) {
        this.message = message
    }

    constructor(
        buyerName: String,
        numberBuy: String,
        nameCrop: String,
        priceCrop: String,
        idCrop: String,
        time: Long,
        message: String
    ) {
        this.buyerName = buyerName
        this.numberBuy = numberBuy
        this.nameCrop = nameCrop
        this.priceCrop = priceCrop
        this.idCrop = idCrop
        this.time = time
        this.message = message

    }

    @Exclude
    fun signupMap(): Map<String, Any?> {
        // @Exclude keeps this method out of Firebase's object mapping; the map carries all seven
        // fields under their property names.
        val result = HashMap<String, Any?>()
        result["buyerName"] = buyerName
        result["numberBuy"] = numberBuy
        result["nameCrop"] = nameCrop
        result["priceCrop"] = priceCrop
        result["idCrop"] = idCrop
        result["time"] = time
        result["message"] = message

        return result
    }

    @Exclude
    fun messageMap(): Map<String, Any?> {
        // Holds only the message key, unlike signupMap, which carries every field.
        val result = HashMap<String, Any?>()
        result["message"] = message
        return result
    }
}
