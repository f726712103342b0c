/*
 * Room row in the crop_bag table, keyed by id, holding a count as text and a name.
 */
package com.priroto.data.bag

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.priroto.data.crop.Crop

@Entity(tableName = "crop_bag")
class CropBag : Comparable<CropBag> {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id = ""
    @ColumnInfo(name = "numbers")
    var numbers = "0"
    @ColumnInfo(name = "name")
    var name = ""
    @Ignore
    var crop: Crop = Crop()

    /**
     * The comparison is reversed, so sorting orders bags by name descending: "b" comes before "a".
     */
    override fun compareTo(other: CropBag): Int {
        return other.name.compareTo(name)
    }
}
