/*
 * Reads and writes the user and admin market nodes of a Firebase Realtime Database. Writes address
 * a listing's child node by its nodeId, and withdrawing a listing returns its count to the crop
 * store. Buying from the admin market credits the item and debits coins for the user held in
 * shared preferences. Reads are Rx streams: one UserMarket per child event, and the whole admin
 * list per value event, with each entry's item filled in first.
 */
package com.priroto.data.market.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.FirebaseConst
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.item.Item
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.priroto.data.market.AdminMarket
import com.priroto.data.market.UserMarket
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class FirebaseMarketDatabase(
    mFirebaseDatabase: FirebaseDatabase,
    private val mCropDatabase: FirebaseCropDatabase,
    private val mItemDatabase: FirebaseItemDatabase,
    private val mUserDatabase: FirebaseUserDatabase,
    private val mFirebaseObservableListeners: FirebaseObservableListeners,
    private val mSharePreferenceManager: SharePreferenceManager
) : MarketDatabase {
    /**
     * Root reference for user listings; each child key is a listing's nodeId.
     */
    private val userMarketDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_MARKET)
    private val adminMarketDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.ADMIN_MARKET)

    override fun removeCropFromMarket(userMarket: UserMarket) {
        userMarketDB.child(userMarket.nodeId).removeValue()
    }

    /**
     * Deletes the listing and credits its count back to the crop; toInt throws
     * NumberFormatException if numbers is not an integer string.
     */
    override fun dontSell(userMarket: UserMarket) {
        userMarketDB.child(userMarket.nodeId).removeValue()
        mCropDatabase.changeCropForUser(userMarket.crop, userMarket.numbers.toInt())
    }

    override fun sellCrop(userMarket: UserMarket) {
        // push() makes a unique child key on the client; it is stored in nodeId before writing so
        // that the removal methods can later address the same child.
        val key = userMarketDB.push().key!!
        userMarket.nodeId = key
        userMarketDB.child(userMarket.nodeId).setValue(userMarket.toMap())
    }

    override fun userMarket(): Observable<UserMarket> {
        return mFirebaseObservableListeners.listenToChildOnSubscribe(userMarketDB, toUserMarket())
    }

    /**
     * Each value event emits one list, and only after every getItemById stream for it has
     * completed, since toList waits for completion.
     */
    override fun adminMarket(): Observable<List<AdminMarket>> {
        lateinit var adminMarket: AdminMarket
        var adminMarkets: MutableList<AdminMarket> = mutableListOf()

        return mFirebaseObservableListeners
            .listenToValueEvents(adminMarketDB, toAdminMarkets())
            .subscribeOn(Schedulers.io())
            .flatMap { markets ->
                Observable
                    .defer {
                        // flatMap merges the item lookups as they finish, so the emitted order
                        // follows completion order, and index keeps each item paired with its
                        // entry.
                        Observable.fromIterable(markets).flatMap {
                            adminMarket = it
                            adminMarkets.add(adminMarket)
                            // Position in adminMarkets of this entry, whose item is loaded below
                            val index = adminMarkets.lastIndex
                            mItemDatabase
                                .getItemById(it.itemId)
                                .map { item ->
                                    adminMarket = adminMarkets[index]
                                    adminMarket.item = item
                                    adminMarkets[index] = adminMarket
                                    adminMarkets[index]
                                }
                        }
                    }.toList().toObservable()
            }

    }

    /**
     * Adds amount to the item count and subtracts total from the coins, for example total "30"
     * becomes -30; it throws if no user is stored or either string is not an integer.
     */
    override fun buyItemAdmin(data: AdminMarket, amount: String, total: String) {
        val user = mSharePreferenceManager.userInforValue()
        val id = user!!.id
        mItemDatabase.changeItemForUser(Item(data.itemId), amount.toInt())
        mUserDatabase.changeCoinForUser(id, -total.toInt())
    }
    private fun <T> `as`(tClass: Class<T>): Function<DataSnapshot, T> {
        return Function { dataSnapshot ->
            dataSnapshot.getValue(
                tClass
            )
        }
    }

    /**
     * Converts every child of the admin node; !! throws if a child deserializes to null.
     */
    private fun toAdminMarkets(): Function<DataSnapshot, ArrayList<AdminMarket>> {
        return Function { dataSnapshot ->
            dataSnapshot.children.mapTo(ArrayList()) { snapshot ->
                snapshot.getValue(
                    AdminMarket::class.java
                )!!
            }
        }
    }
    private fun toUserMarkets(): Function<DataSnapshot, List<UserMarket>> {
        return Function { dataSnapshot ->
            dataSnapshot.children.mapTo(ArrayList()) { snapshot ->
                snapshot.getValue(
                    UserMarket::class.java
                )!!
            }
        }
    }

    /**
     * Converts a single child snapshot, as delivered per child event to userMarket.
     */
    private fun toUserMarket(): Function<DataSnapshot, UserMarket> {
        return Function { it.getValue(UserMarket::class.java)!! }
    }


}
