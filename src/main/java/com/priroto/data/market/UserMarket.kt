/*
 * Describes one user's market listing and turns it into a map for a Firebase write, keeping counts
 * and prices as strings.
 */
package com.priroto.data.market

import com.google.firebase.database.Exclude
import com.google.firebase.database.ServerValue
import com.priroto.data.crop.Crop

import java.util.HashMap

class UserMarket{
    var sellerId = ""
    var nameSeller = ""
    var postedTime = 0L
    var numbers = "0"
    var price = ""
    var totalPrice = ""
    var isSeller = false
    var idCrop = ""
    var nodeId = ""

    var crop = Crop()

    constructor()

    constructor(sellerId: String, nameSeller: String, numbers: String, price: String, idCrop: String, totalPrice : String) {
        this.sellerId = sellerId
        this.nameSeller = nameSeller
        this.numbers = numbers
        this.price = price
        this.idCrop = idCrop
        this.totalPrice = totalPrice
    }

    @Exclude
    fun toMap() : Map<String, Any>{
        val map = HashMap<String, Any>()
        map.put("sellerId", sellerId)
        map.put("nameSeller", nameSeller)
        map.put("numbers", numbers)
        map.put("price", price)
        map.put("totalPrice", totalPrice)
        map.put("idCrop", idCrop)
        map.put("nodeId", nodeId)
        // The server swaps this placeholder for its own time on write, so the local postedTime is
        // never sent; crop and isSeller are also left out of the map.
        map.put("postedTime", ServerValue.TIMESTAMP)
        return map
    }

}
