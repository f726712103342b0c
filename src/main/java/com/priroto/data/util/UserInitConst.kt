/*
 * Fixed starting values for a user's cash, coin, level and experience.
 */
package com.priroto.data.util

object UserInitConst {
    const val CASH = 500
    const val COIN = 1000
    const val LEVEL = 1
    const val EXP = 0
}
