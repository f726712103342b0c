/*
 * Room row in the item_bag table, keyed by id, with a count stored as text.
 */
package com.priroto.data.bag

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.priroto.data.item.Item

@Entity(tableName = "item_bag")
class ItemBag {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id = ""
    @ColumnInfo(name = "numbers")
    var numbers = "0"
    @Ignore
    var item: Item = Item()
}
