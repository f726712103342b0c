/*
 * Maps a tab position to its icon drawable and its label string, with both lookups keyed by the
 * same positions 0 to 3.
 */
package com.lanlezo.nongtraikiemtien2.home

import com.lanlezo.nongtraikiemtien2.R

class TabLayoutUtil {

    companion object {

        /**
         * Any position outside 0..3 returns 0, which is not a real resource id, so callers must
         * stay in range.
         */
        fun getTabIconResourceId(pos: Int): Int {
            return when (pos) {
                0 -> R.drawable.ic_farm
                1 -> R.drawable.ic_chat
                2 -> R.drawable.ic_market
                3 -> R.drawable.ic_bag
                else -> 0
            }
        }

        /**
         * Uses the same order as the icon lookup, so position 2 gives both the market icon and the
         * market label.
         */
        fun getTabNameResourceId(pos: Int): Int {
            return when (pos) {
                0 -> R.string.farm
                1 -> R.string.chat
                2 -> R.string.market
                3 -> R.string.bag
                else -> 0
            }
        }
    }
}
