package com.priroto.data.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import com.priroto.data.crop.Crop
import io.reactivex.Single

@Dao
abstract class CropDao {

    /**
     * Full replace: every stored crop is removed before the new list goes in, so an empty list
     * leaves the table empty. Delete and insert commit together, so a failed insert keeps the old
     * crops.
     */
    @Transaction
    open fun updateData(crops: List<Crop>)
    {
        deleteAllCrops()
        insertCrops(crops)
    }

    @Query("SELECT * FROM crops")
    abstract fun getCrops() : Single<List<Crop>>

    @Query("SELECT * FROM crops WHERE id = :id")
    abstract fun getCropById(id : String) : Single<Crop>

    /**
     * Several crops may share a level; with no ORDER BY, which one LIMIT 1 picks is not fixed.
     * With no match the Single fails.
     */
    @Query("SELECT * FROM crops WHERE level = :level LIMIT 1 ")
    abstract fun getCropByLevel(level : String) : Single<Crop>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateCrop(crop: Crop)

    /**
     * A crop with an existing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCrops(crops: List<Crop>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCrop(crop: Crop)

    @Query("DELETE FROM crops")
    abstract fun deleteAllCrops()

}
