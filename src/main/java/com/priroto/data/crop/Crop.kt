/*
 * Describes a crop both as a Room row in the "crops" table and as an object for Firebase. Every
 * stored column is a string except the boolean takeFirst, and six paired phase image and time
 * columns are included. The fields phases, phaseTime and numbers live only in memory. Each
 * secondary constructor chains to the previous one and adds one field, and toMap exports just id,
 * name and numbers.
 */
package com.priroto.data.crop

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import com.google.firebase.database.Exclude

@Entity(tableName = "crops")
class Crop() {
    /**
     * The no-arg constructor leaves id unset, so it must be assigned before it is read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    lateinit var id: String
    @ColumnInfo(name = "name")
    var name: String = ""
    @ColumnInfo(name = "takeFirst")
    var takeFirst: Boolean = false
    @ColumnInfo(name = "exp")
    var exp: String = ""
    @ColumnInfo(name = "level")
    var level: String = ""
    @ColumnInfo(name = "maxPrice")
    var maxPrice: String = ""
    @ColumnInfo(name = "minPrice")
    var minPrice: String = ""
    @ColumnInfo(name = "timeHarvest")
    var timeHarvest: String = ""
    @ColumnInfo(name = "photo")
    var photo: String = ""
    @ColumnInfo(name = "sanLuongMax")
    var sanLuongMax: String = ""
    @ColumnInfo(name = "phase1Image")
    var phase1Image: String = ""
    @ColumnInfo(name = "phase2Image")
    var phase2Image: String = ""
    @ColumnInfo(name = "phase3Image")
    var phase3Image: String = ""
    @ColumnInfo(name = "phase4Image")
    var phase4Image: String = ""
    @ColumnInfo(name = "phase5Image")
    var phase5Image: String = ""
    @ColumnInfo(name = "phase6Image")
    var phase6Image: String = ""
    @ColumnInfo(name = "phase1Time")
    var phase1Time: String = ""
    @ColumnInfo(name = "phase2Time")
    var phase2Time: String = ""
    @ColumnInfo(name = "phase3Time")
    var phase3Time: String = ""
    @ColumnInfo(name = "phase4Time")
    var phase4Time: String = ""
    @ColumnInfo(name = "phase5Time")
    var phase5Time: String = ""
    @ColumnInfo(name = "phase6Time")
    var phase6Time: String = ""

    @Ignore
    var phases: MutableMap<String, String> = HashMap()
    @Ignore
    var phaseTime: String = ""
    @Ignore
    var numbers: String = "0"

    @Ignore
    constructor(id: String) : this() {
        this.id = id
    }

    @Ignore
    constructor(id: String, name: String) : this(id) {
        this.name = name
    }

    @Ignore
    constructor(id: String, name: String, numbers: String) : this(id, name) {
        this.numbers = numbers
    }

    @Exclude
    @Ignore
    fun toMap(): Map<String, Any> {
        // For example, Crop("c1", "Rice") gives {id=c1, name=Rice, numbers=0}.
        val result = HashMap<String, Any>()
        result["id"] = id
        result["name"] = name
        result["numbers"] = numbers
        return result
    }
}
