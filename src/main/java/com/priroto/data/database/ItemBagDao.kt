/*
 * Room access to the item_bag table, with reads wrapped in RxJava Singles and writes that block
 * the calling thread.
 */
package com.priroto.data.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import com.priroto.data.bag.ItemBag
import io.reactivex.Single

@Dao
abstract class ItemBagDao {

    /**
     * Full replace: an empty list leaves item_bag empty. Because delete and insert share one
     * transaction, a failure leaves the earlier rows in place.
     */
    @Transaction
    open fun updateData(itemBags: List<ItemBag>) {
        deleteAllItemBags()
        insertItemBags(itemBags)
    }

    @Query("SELECT * FROM item_bag")
    abstract fun getItemBags() : Single<List<ItemBag>>

    @Query("SELECT * FROM item_bag WHERE id = :id")
    abstract fun getItemBagById(id : String) : Single<ItemBag>

    /**
     * Matches on the entity's key; if no row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateItemBag(itemBag: ItemBag)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemBags(itemBags: List<ItemBag>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemBag(itemBag: ItemBag)

    @Query("DELETE FROM item_bag")
    abstract fun deleteAllItemBags()

}
