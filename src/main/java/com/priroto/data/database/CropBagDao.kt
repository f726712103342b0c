/*
 * Room access to the crop_bag table. updateData must call deleteAllCropBags before insertCropBags
 * so that the stored list ends up equal to the given one. Both insert methods replace any row that
 * clashes on a key.
 */
package com.priroto.data.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import com.priroto.data.bag.CropBag
import io.reactivex.Single

@Dao
abstract class CropBagDao {

    @Transaction
    open fun updateData(crops: List<CropBag>) {
        deleteAllCropBags()
        insertCropBags(crops)
    }

    @Query("SELECT * FROM crop_bag")
    abstract fun getCropBags() : Single<List<CropBag>>

    /**
     * Room's Single reports an error, not null, when no row has this id.
     */
    @Query("SELECT * FROM crop_bag WHERE id = :id")
    abstract fun getCropBagById(id : String) : Single<CropBag>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateCropBag(crop: CropBag)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCropBags(crops: List<CropBag>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCropBag(crops: CropBag)

    @Query("DELETE FROM crop_bag")
    abstract fun deleteAllCropBags()

}
