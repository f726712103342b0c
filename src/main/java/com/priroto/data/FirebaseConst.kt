/*
 * Holds shared string constants used across the data layer, mostly database node names, plus one
 * fixed id and name pair.
 */
package com.priroto.data

object FirebaseConst {
    /**
     * Each const val is inlined into callers at compile time, so changing one needs every user
     * rebuilt.
     */
    const val ITEMS     = "items"
    const val CROPS     = "crops"
    const val USERS     = "users"
    const val CHAT      = "chats"
    const val VERSION   = "version"
    const val USER_CROPS = "user_crops"
    const val USER_FARMS = "user_farms"
    const val USER_MAILS = "user_mails"
    const val ADMIN_MARKET = "admin_market"
    const val USER_MARKET  = "user_market"
    const val FIELD_ID   = "Crop000"
    const val FIELD_NAME = "Đất trồng"
    const val USER_ITEMS = "user_items"
    const val USER_DEVICE = "users_device"
    const val SERVER_TIME = "server_time"
}
