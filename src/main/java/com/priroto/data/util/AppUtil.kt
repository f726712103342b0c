package com.priroto.data.util

import java.util.Random

object AppUtil {
    private val mRandom = Random()

    /**
     * A random number from min to max, both included.
     */
    fun randomNumber(min: Int, max: Int): Int {
        return min + mRandom.nextInt(max - min + 1)
    }
}
