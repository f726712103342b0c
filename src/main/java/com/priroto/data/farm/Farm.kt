package com.priroto.data.farm

import com.google.firebase.database.Exclude
import com.priroto.data.crop.Crop
import com.priroto.data.util.AppUtil

/**
 * A planted plot under user_farms/<user id>/<key>. A plot of cropId "Crop000" stands for free land.
 */
class Farm {
    /**
     * The plot's key, set when it is read; it is not stored.
     */
    var key: String = ""
    var cropId: String = ""
    var xu: String = ""
    /**
     * Minutes from sowing until the crop can be harvested.
     */
    var timeHarvest: String = ""
    /**
     * Server time of sowing, in milliseconds.
     */
    var startTime: Long = 0
    /**
     * Open diseases by TYPE name (WATER, GRUB, FERTILIZER); true while the plot suffers from it.
     */
    var diseases: MutableMap<String, Boolean> = HashMap()

    /**
     * The crop from the local catalogue; it is not stored.
     */
    var crop: Crop = Crop()

    constructor()

    constructor(cropId: String, xu: String, timeHarvest: String, startTime: Long) {
        this.cropId = cropId
        this.xu = xu
        this.timeHarvest = timeHarvest
        this.startTime = startTime
    }

    /**
     * Each care need (water, pests, fertiliser) is drawn at random, one chance in two.
     */
    fun createDisesases(): MutableMap<String, Boolean> {
        val diseases = HashMap<String, Boolean>()
        for (type in arrayOf(TYPE.WATER, TYPE.GRUB, TYPE.FERTILIZER)) {
            diseases[type.name] = AppUtil.randomNumber(0, 1) == 1
        }
        return diseases
    }

    fun hasDisease(type: TYPE): Boolean = diseases[type.name] == true

    fun minutesLeft(now: Long): Long {
        val passed = (now - startTime) / 60000
        return Math.max(0, timeHarvest.toLong() - passed)
    }

    /**
     * The growth phase, 1 to 6, reached after the minutes passed since sowing; each phase starts at
     * the crop's phaseNTime.
     */
    fun phase(now: Long): Int {
        val passed = (now - startTime) / 60000
        val starts = listOf(crop.phase2Time, crop.phase3Time, crop.phase4Time, crop.phase5Time, crop.phase6Time)
        return 1 + starts.count { it.isNotEmpty() && passed >= it.trim().toLong() }
    }

    @Exclude
    fun toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["cropId"] = cropId
        result["xu"] = xu
        result["timeHarvest"] = timeHarvest
        result["startTime"] = startTime
        result["diseases"] = diseases
        return result
    }

    enum class TYPE {
        WATER,
        GRUB,
        FERTILIZER,
        HARVEST,
        OTHER
    }
}
