/*
 * Holds one item both as a Room row in the items table and as a map for Firebase writes. Room
 * stores id, name and photo, while numbers lives only in memory, and toMap sends id, name and
 * numbers but not photo.
 */
package com.priroto.data.item

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.google.firebase.database.Exclude

import java.util.HashMap

@Entity(tableName = "items")
class Item{
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id : String = ""
    @ColumnInfo(name = "name")
    var name : String = ""
    @ColumnInfo(name = "photo")
    var photo : String = ""
    @Ignore
    var numbers : String = "0"


    /**
     * Room builds rows with this no-argument constructor, since the other two are marked ignored.
     */
    constructor()
    @Ignore constructor(id : String){
        this.id = id
    }

    @Ignore constructor(id : String, name : String,
                        numbers : String){
        this.id = id
        this.name = name
        this.numbers = numbers
    }



    @Exclude
    @Ignore
    fun toMap() : Map<String, Any>{
        val map = HashMap<String, Any>()
        map.put("id", id)
        map.put("name", name)
        map.put("numbers", numbers)

        return map
    }
}
