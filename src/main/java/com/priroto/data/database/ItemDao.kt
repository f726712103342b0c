/*
 * Room access to the items table. Readers get RxJava Singles, and updateData swaps the whole table
 * by running deleteAllItems then insertItems in one transaction.
 */
package com.priroto.data.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import com.priroto.data.item.Item
import io.reactivex.Single

@Dao
abstract class ItemDao {

    @Transaction
    open fun updateData(items : List<Item>) {
        deleteAllItems()
        insertItems(items)
    }

    @Query("SELECT * FROM items")
    abstract fun getItems() : Single<List<Item>>

    @Query("SELECT * FROM items WHERE id = :id")
    abstract fun getItemById(id: String) : Single<Item>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateItem(item: Item)

    /**
     * An item whose key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItems(items: List<Item>)

    @Query("DELETE FROM items")
    abstract fun deleteAllItems()

}
