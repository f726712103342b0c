/*
 * Models a player record whose numeric-looking values are stored as strings, plus lists of crops
 * and farms. calExp derives an experience range from level into the shared rangeExp object.
 * signupMap builds the initial record map.
 */
package com.priroto.data.account

import com.google.firebase.database.Exclude
import com.priroto.data.crop.Crop
import com.priroto.data.farm.Farm

class User {
    constructor()
    constructor(
        id: String, name: String, urlAvatar: String,
        xu: String, cash: String, exp: String,
        level: String, deviceTokenId: String, deviceId: String
    ) {
        this.id = id
        this.name = name
        this.urlAvatar = urlAvatar
        this.xu = xu
        this.cash = cash
        this.exp = exp
        this.level = level
        this.deviceTokenId = deviceTokenId
        this.deviceId = deviceId
    }

    var id: String = ""
    var name: String =
        ""
    var urlAvatar: String =
        ""
    var xu: String =
        ""
    var cash: String =
        ""
    var exp: String =
        ""
    var level: String =
        ""
    var deviceTokenId: String =
        ""
    var lastTimeViewAdNongTrai: Long = 0
    var lastTimeViewAdChoTroi: Long = 0
    var dangChoThanhToan: String =
        "0"
    var deviceId: String =
        ""

    class ExpRange {
        var minExp: String = "0"
        var maxExp: String = "0"
    }

    var rangeExp: ExpRange = ExpRange()
    var crops: List<Crop> = ArrayList()

    var farms: List<Farm> =
        ArrayList()

    fun calExp(): ExpRange {
        // Level must parse as an integer, so the default empty level throws NumberFormatException.
        // minExp is (level-1)*10+(level-2)*10; for example, level 3 gives 20+10=30.
        rangeExp.minExp =
            ((Integer.parseInt(level) - 1) * 10 + (Integer.parseInt(level) - 2) * 10).toString()
        // Above level 25, max uses 500-point steps: level 26 gives 2*500+500-1=1499. Otherwise,
        // level 3 gives 30+20-1=49, one below level 4's minimum of 50.
        if (Integer.parseInt(level) > 25) {
            rangeExp.maxExp =
                ((Integer.parseInt(level) - 24) * 500 + 500 - 1).toString()
        } else {
            rangeExp.maxExp =
                (Integer.parseInt(level) * 10 + (Integer.parseInt(level) - 1) * 10 - 1).toString()
        }
        // Each call returns the same rangeExp instance, so earlier results change too.
        return rangeExp
    }

    @Exclude
    fun signupMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        result["id"] = id
        result["name"] = name
        result["urlAvatar"] = urlAvatar
        result["xu"] = xu
        result["cash"] = cash
        result["level"] = level
        result["exp"] = exp
        result["deviceId"] = deviceId
        result["deviceTokenId"] = deviceTokenId
        // The ad timestamps and dangChoThanhToan are always written as zero, whatever the fields
        // hold, while crops, farms and rangeExp are left out.
        result["lastTimeViewAdNongTrai"] = 0
        result["lastTimeViewAdChoTroi"] = 0
        result["dangChoThanhToan"] = 0.toString()
        return result
    }
}
