/*
 * Room entity for the admin_market table, holding one price per item id; the attached Item is not
 * stored and starts empty.
 */
package com.priroto.data.market

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.priroto.data.item.Item

@Entity(tableName = "admin_market")
class AdminMarket{
    @PrimaryKey
    @ColumnInfo(name = "id")
    var itemId = ""
    @ColumnInfo(name = "price")
    var price = ""

    @Ignore
    var item = Item()
}
