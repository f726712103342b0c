/*
 * Implements BagDatabase on top of Firebase Realtime Database. Each getter reads the stored user
 * from SharePreferenceManager and picks that user's child under the crops or items root reference.
 * It passes that child, with a snapshot-mapping Function, to FirebaseObservableListeners, which
 * builds the returned Observable. The mapping functions turn each DataSnapshot into a CropBag or
 * an ItemBag.
 */
package com.priroto.data.bag.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.FirebaseConst
import com.priroto.data.bag.CropBag
import com.priroto.data.bag.ItemBag
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase

import io.reactivex.Observable
import io.reactivex.functions.Function

class FirebaseBagDatabase(mFirebaseDatabase: FirebaseDatabase,
                          private val mCropDatabase: FirebaseCropDatabase,
                          private val mItemDatabase: FirebaseItemDatabase,
                          val mFirebaseObservableListeners: FirebaseObservableListeners,
                          private val mSharePreferenceManager: SharePreferenceManager) : BagDatabase {
    /**
     * Both root references are resolved once, at construction; each call then takes a per-user
     * child below them.
     */
    private val cropsDB = mFirebaseDatabase.getReference(FirebaseConst.USER_CROPS)
    private val itemsDB = mFirebaseDatabase.getReference(FirebaseConst.USER_ITEMS)
    override fun getUserCropsByUserId(): Observable<CropBag> {
        val user = mSharePreferenceManager.userInforValue()
        // Throws NullPointerException when no user is stored or the user's id is null, before any
        // Observable is built.
        val id = user?.id!!
        val cropBagRef = cropsDB.child(id)
        return mFirebaseObservableListeners.listenToChildOnSubscribe(
                cropBagRef, toCropBag())
    }

    override fun getUserItemsByUserId(): Observable<ItemBag> {
        val user = mSharePreferenceManager.userInforValue()
        val id = user?.id!!
        var itemBagRef = itemsDB.child(id)
        return mFirebaseObservableListeners.listenToChildOnSubscribe(
                itemBagRef, toItemBag())
    }

    /**
     * Because of the !!, a snapshot with no value makes the mapping throw NullPointerException
     * instead of emitting null.
     */
    private fun toCropBag(): Function<DataSnapshot, CropBag> {
        return Function<DataSnapshot, CropBag> { dataSnapshot ->
            dataSnapshot.getValue(CropBag::class.java)!!
        }
    }

    private fun toItemBag(): Function<DataSnapshot, ItemBag> {
        return Function<DataSnapshot, ItemBag> { dataSnapshot ->
            dataSnapshot.getValue(ItemBag::class.java)!!
        }
    }

    private fun <T> `as`(tClass: Class<T>): Function<DataSnapshot, T> {
        return Function<DataSnapshot, T> {
            it.getValue(tClass)
        }
    }

}
