/*
 * Reads crops from the crops node and keeps per-user crop counts under the user-crops node, keyed
 * first by the stored user's id and then by crop id. Both reads map each snapshot through
 * ToCropMapper, so every crop they emit has its phase fields filled in. Counts are kept as strings
 * in the numbers field and parsed to Int for arithmetic. Both write methods need userInforValue()
 * to be non-null.
 */
package com.priroto.data.crop.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.priroto.data.FirebaseConst
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.Crop

import io.reactivex.Observable
import io.reactivex.functions.Function

class FirebaseCropDatabase(mFirebaseDatabase: FirebaseDatabase, private val mFirebaseObservableListeners: FirebaseObservableListeners,
                           private val mSharePreferenceManager: SharePreferenceManager) : CropDatabase {
    private val mCropDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.CROPS)
    private val mUserCropDB: DatabaseReference = mFirebaseDatabase.getReference(FirebaseConst.USER_CROPS)

    /**
     * A getter, so each read of the property calls the listener helper again and returns a new
     * Observable.
     */
    override val crops: Observable<Crop>
        get() = mFirebaseObservableListeners.listenToChildOnSubscribe(mCropDB, toCrop())

    override fun getCropsByCropId(cropId: String): Observable<Crop> {
        val dbReff = mCropDB.child(cropId)
        return mFirebaseObservableListeners.listenToSingleValueEvents(dbReff, toCrop())
    }

    // Adds number to the user's stored count; the entry is removed once the total is no longer positive.
    override fun changeCropForUser(crop: Crop, number: Int) {
        // The !! throws NullPointerException when no user info is stored, before the database is
        // touched.
        val userInfor = mSharePreferenceManager.userInforValue()!!
        val id = userInfor.id
        val dbReff = mUserCropDB.child(id)
                .child(crop.id)
        // Reads the current entry and writes or removes it in one transaction, so that no other
        // change to the entry comes between.
        dbReff.runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                if (mutableData.value != null) {
                    // Example: stored numbers "3" and number -1 gives "2", so the entry is
                    // rewritten. Stored "3" and number -3 gives 0, so the entry is deleted.
                    val c: Crop = mutableData.getValue(Crop::class.java)!!
                    var number1 = c.numbers.toInt()
                    number1 += number
                    c.numbers = number1.toString()
                    if (c.numbers.toInt() > 0) {
                        crop.numbers = c.numbers
                        // Writes the caller's crop map with the new count, not the stored object.
                        // The other fields therefore come from the given crop, and that crop's
                        // numbers field is changed too.
                        mutableData.value = crop.toMap()
                    } else {
                        mutableData.value = null
                    }
                } else if (number > 0) {
                    // With no entry, a positive number is written as given; zero or below writes
                    // nothing.
                    crop.numbers = number.toString()
                    mutableData.value = crop.toMap()
                }
                // Success is returned even when no value was set, as happens for an absent entry
                // and a number of zero or below.
                return Transaction.success(mutableData)
            }

            // Errors and the commit flag are ignored, so the caller gets no result from the
            // change.
            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {

            }
        })
    }

    // Writes maxCrop000 as the user's count when the stored (or given) count has reached it.
    fun checkCropForUser(crop: Crop, maxCrop000: Int) {
        val userInfor = mSharePreferenceManager.userInforValue()!!
        val id = userInfor.id
        val dbReff = mUserCropDB.child(id)
                .child(crop.id)

        // Reads the entry once and then writes with setValue, outside any transaction.
        dbReff.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.value != null) {
                    val c = dataSnapshot.getValue(Crop::class.java)
                    // Example: stored "12" with maxCrop000 10 writes "10". Stored "7" writes
                    // nothing.
                    val number1 = c!!.numbers.toInt()
                    if (number1 >= maxCrop000) {
                        crop.numbers = maxCrop000.toString()
                        dbReff.setValue(crop.toMap())
                    }
                } else {
                    // With no entry, the check uses the given crop's own count. For example, "15"
                    // against a maximum of 10 writes "10".
                    if (crop.numbers.toInt() >= maxCrop000) {
                        crop.numbers = maxCrop000.toString()
                        dbReff.setValue(crop.toMap())
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    /**
     * Returns the shared list mapper, which converts every child of a snapshot.
     */
    private fun toCrops(): Function<DataSnapshot, ArrayList<Crop>> {
        return ToCropsMapper
    }

    private fun toCrop(): Function<DataSnapshot, Crop> {
        return ToCropMapper
    }

    /**
     * Plain getValue conversion to any class, without the phase post-processing the crop mappers
     * apply.
     */
    private fun <T> `as`(tClass: Class<T>): Function<DataSnapshot, T> {
        return Function { dataSnapshot -> dataSnapshot.getValue(tClass) }
    }

}
