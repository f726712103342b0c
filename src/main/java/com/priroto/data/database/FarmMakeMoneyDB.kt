/*
 * Room database that holds the five entity tables. Room generates the implementation, and each
 * abstract accessor returns that table's DAO, so all reads and writes go through one database
 * instance.
 */
package com.priroto.data.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.priroto.data.bag.CropBag
import com.priroto.data.bag.ItemBag
import com.priroto.data.crop.Crop
import com.priroto.data.item.Item
import com.priroto.data.market.AdminMarket

@Database(entities = arrayOf(Crop::class, Item::class, CropBag::class, ItemBag::class, AdminMarket::class), version = 1)
abstract class FarmMakeMoneyDB : RoomDatabase() {
    abstract fun cropDao(): CropDao
    abstract fun itemDao(): ItemDao
    abstract fun cropBagDao(): CropBagDao
    abstract fun itemBagDao(): ItemBagDao
    abstract fun adminMarketDao(): AdminMarketDao
}
