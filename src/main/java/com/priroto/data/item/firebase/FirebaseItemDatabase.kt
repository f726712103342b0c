/*
 * Implements ItemDatabase on Firebase Realtime Database, using one reference for the item
 * catalogue and one for per-user item counts. Reads go through FirebaseObservableListeners with a
 * function that maps each snapshot to Item objects. A count change runs as a transaction on the
 * path of the stored user's id and the item id.
 */
package com.priroto.data.item.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.priroto.data.FirebaseConst
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.Crop
import com.priroto.data.item.Item

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class FirebaseItemDatabase (mFirebaseDatabase: FirebaseDatabase,
                            private val mFirebaseObservableListeners: FirebaseObservableListeners,
                            private val mSharePreferenceManager: SharePreferenceManager) : ItemDatabase{
    private val itemsDB : DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.ITEMS)
    private val mUserItemDB : DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_ITEMS)

    /**
     * Listener setup runs on the io scheduler, and each mapped list is delivered on the main
     * thread.
     */
    override fun getItems(): Observable<List<Item>> {
        return mFirebaseObservableListeners.listenToValueEvents(itemsDB, toItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the single child under the catalogue node; unlike getItems, no schedulers are set, so
     * threading is left to the caller.
     */
    override fun getItemById(id: String): Observable<Item> {
        val itemDB : DatabaseReference = itemsDB.child(id)
        return mFirebaseObservableListeners.listenToSingleValueEvents(itemDB, toItem())
    }

    // Adds number to the user's stored count; the entry is removed once the count drops to zero or below
    override fun changeItemForUser(item: Item, number: Int) {
        val user = mSharePreferenceManager.userInforValue()
        val itemId = item.id
        // Fails with a null error if no user is stored.
        val manageItemDatabase : DatabaseReference = mUserItemDB.child(user!!.id).child(itemId)
        // One transaction reads and writes the entry, so that no other change to it comes between.
        manageItemDatabase.runTransaction(object : Transaction.Handler{
            // On failure nothing is written.
            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {}

            // Firebase may run this more than once, first with a cached or null value, so
            // item.numbers is set again on each run and the caller's item keeps the count from the
            // last run.
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                // A first entry stores a positive delta as given; zero or below stores nothing.
                if (mutableData.value == null) {
                    item.numbers = number.toString()
                    if (number > 0) mutableData.value = item.toMap()
                } else {
                    // The stored entry is read as Crop only for its numbers: stored "3" plus -5
                    // gives -2 and the entry is deleted, while stored "3" plus 2 gives "5" and the
                    // item map is written.
                    val crop = mutableData.getValue(Crop::class.java)
                    crop!!.numbers = (number + crop.numbers.toInt()).toString()
                    item.numbers = crop.numbers
                    if (item.numbers.toInt() > 0) {
                        mutableData.value = item.toMap()
                    } else {
                        mutableData.value = null
                    }
                }
                return Transaction.success(mutableData)
            }

        })
    }


    /**
     * Each child of the catalogue node becomes one Item, in snapshot order.
     */
    private fun toItems() : Function<DataSnapshot, List<Item>>{
        return Function {dataSnapshot ->
            val list = ArrayList<Item>()
            dataSnapshot.children.forEach{
                list.add(it.getValue(Item::class.java)!!)
            }
            list
        }
    }

    private fun toItem() : Function<DataSnapshot, Item>{
        return Function { it.getValue(Item::class.java)!! }
    }

    private fun <T> `as`(tClass: Class<T>) : Function<DataSnapshot, T>{
        return Function { dataSnapshot ->
            dataSnapshot.getValue(tClass)
        }
    }


}
