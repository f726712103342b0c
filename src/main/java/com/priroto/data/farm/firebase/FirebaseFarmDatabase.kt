/*
 * Reads and writes the signed-in player's plots and free land in the realtime database. Every
 * method except createFarmForUser looks up the user id at call time and builds its path under one
 * of three root references. Reads go through FirebaseObservableListeners as single-value listens,
 * so each Observable emits once and then completes, and a marshaller that throws ends it with an
 * error. Writes are started without waiting for the server, and their results are not observed
 * here.
 */
package com.priroto.data.farm.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.FirebaseConst
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.Crop
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.farm.Farm
import com.priroto.data.item.Item
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The player's plots live under user_farms/<user id>/<key>; free land is the Crop000 count in
 * user_crops.
 */
class FirebaseFarmDatabase(mFirebaseDatabase: FirebaseDatabase,
                           private val mCropDatabase: FirebaseCropDatabase,
                           private val mFirebaseObservableListeners: FirebaseObservableListeners,
                           private val mSharePreferenceManager: SharePreferenceManager) {
    /**
     * Root references are resolved once, at construction; the per-user child is added on each
     * call.
     */
    private val mUserFarmDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_FARMS)
    private val mUserCropDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_CROPS)
    private val mUserItemDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_ITEMS)

    fun createFarmForUser(userId: String, farm: Farm) {
        // push() makes a new unique child key, so each call adds another plot rather than
        // replacing one.
        mUserFarmDB.child(userId).push().setValue(farm.toMap())
    }

    /**
     * One read of the player's plots, each with its key.
     */
    fun getFarms(): Observable<List<Farm>> {
        return mFirebaseObservableListeners.listenToSingleValueEvents(mUserFarmDB.child(userId()), toFarms())
    }

    fun updateFarm(farm: Farm) {
        mUserFarmDB.child(userId()).child(farm.key).setValue(farm.toMap())
    }

    /**
     * Removes the plot and gives its land back.
     */
    fun removeFarm(farm: Farm) {
        // Both writes are issued one after the other without waiting, so the land is credited with
        // 1 whatever the removal's outcome.
        mUserFarmDB.child(userId()).child(farm.key).removeValue()
        mCropDatabase.changeCropForUser(Crop(FirebaseConst.FIELD_ID, FirebaseConst.FIELD_NAME), 1)
    }

    /**
     * How many plots of free land the player has.
     */
    fun getFreeLand(): Observable<Int> {
        return mFirebaseObservableListeners.listenToSingleValueEvents(mUserCropDB.child(userId()).child(FirebaseConst.FIELD_ID),
                toNumbers())
    }

    /**
     * The player's entry of the item; numbers is "0" when the player holds none.
     */
    fun getUserItem(itemId: String): Observable<Item> {
        return mFirebaseObservableListeners.listenToSingleValueEvents(mUserItemDB.child(userId()).child(itemId),
                Function { dataSnapshot -> dataSnapshot.getValue(Item::class.java) ?: Item(itemId) })
    }

    /**
     * The !! throws NullPointerException when no user info is stored; callers evaluate it while
     * building the query, so getFarms throws before any Observable exists.
     */
    private fun userId(): String = mSharePreferenceManager.userInforValue()!!.id

    private fun toFarms(): Function<DataSnapshot, List<Farm>> {
        // A child that does not map to Farm makes !! throw inside the marshaller, which the
        // listener turns into an error on the stream.
        return Function { dataSnapshot ->
            dataSnapshot.children.map { snapshot ->
                snapshot.getValue(Farm::class.java)!!.apply { key = snapshot.key!! }
            }
        }
    }

    private fun toNumbers(): Function<DataSnapshot, Int> {
        // A missing node or a null count gives 0.
        return Function { dataSnapshot -> dataSnapshot.getValue(Crop::class.java)?.numbers?.toInt() ?: 0 }
    }
}
