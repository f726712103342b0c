/*
 * Room data access for the admin_market table. Reads come back as RxJava Singles and writes run on
 * the calling thread. updateData swaps the whole table in one transaction by chaining the delete
 * and bulk insert below.
 */
package com.priroto.data.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import com.priroto.data.market.AdminMarket
import io.reactivex.Single

@Dao
abstract class AdminMarketDao {

    /**
     * Delete and insert commit together, so a failed insert keeps the old rows. The method is open
     * so that Room's generated subclass can wrap it.
     */
    @Transaction
    open fun updateData(items : List<AdminMarket>) {
        deleteAllAdminMarkets()
        insertAdminMarkets(items)
    }

    @Query("SELECT * FROM admin_market")
    abstract fun getAdminMarkets() : Single<List<AdminMarket>>

    @Query("SELECT * FROM admin_market WHERE id = :id")
    abstract fun getAdminMarketById(id: String) : Single<AdminMarket>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAdminMarket(item: AdminMarket)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAdminMarkets(item: List<AdminMarket>)

    @Query("DELETE FROM admin_market")
    abstract fun deleteAllAdminMarkets()

}
