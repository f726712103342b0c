/*
 * Reads and updates user records in a Firebase Realtime Database under three root nodes: users,
 * device-to-user links and per-user mail. Methods that act on the signed-in user take its id from
 * the shared preferences, so a user must be saved there before they are called. Cash, exp and xu
 * are stored as decimal strings and changed inside transactions that parse, add and write back
 * only the changed children. Reads come back as RxJava Observables built by
 * FirebaseObservableListeners with a snapshot-to-model mapper, subscribed on the io scheduler and
 * delivered on the Android main thread.
 */
package com.priroto.data.account.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.priroto.data.FirebaseConst
import com.priroto.data.account.MailBox
import com.priroto.data.account.User
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.database.ItemDao
import com.priroto.data.farm.Farm
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class FirebaseUserDatabase(
  firebaseDatabase: FirebaseDatabase,
  private val firebaseObservableListeners: FirebaseObservableListeners,
  private val mSharePreferenceManager: SharePreferenceManager,
  private val mCropDao: CropDao,
  private val mItemDao: ItemDao,
  private val mFirebaseFarmDatabase: FirebaseFarmDatabase,
  private val mFirebaseItemDatabase: FirebaseItemDatabase,
  private val mFirebaseCropDatabase: FirebaseCropDatabase
) :
  UserDatabase {
  /**
   * Root references resolved once in init and reused by every method; users and mail children are
   * keyed by user id, device children by device id.
   */
  private val usersDB: DatabaseReference
  private val usersDeviceDB: DatabaseReference
  private val userMailDB: DatabaseReference

  init {
    usersDB = firebaseDatabase.getReference(FirebaseConst.USERS)
    usersDeviceDB = firebaseDatabase.getReference(FirebaseConst.USER_DEVICE)
    userMailDB = firebaseDatabase.getReference(FirebaseConst.USER_MAILS)
  }



  /**
   * Writes only this one child, leaving the rest of the user record untouched.
   */
  override fun changeLastTimeViewAdNongTrai(time: Long) {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    usersDB.child(userId).child("lastTimeViewAdNongTrai").setValue(time)
  }

  override fun changeLastTimeViewAdChoTroi(time: Long) {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    usersDB.child(userId).child("lastTimeViewAdChoTroi").setValue(time)
  }

  /**
   * Maps the device id to the signed-in user id, so a later call for the same device replaces the
   * earlier owner.
   */
  override fun createUserDevice(deviceId: String) {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    usersDeviceDB.child(deviceId).setValue(userId)
  }

  override fun changeCashForUser() {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    // The stored cash and pending amount are read and written in one transaction, so that no other
    // change comes between; whole tens of thousands of cash are added to what is already pending.
    usersDB.child(userId).runTransaction(object : Transaction.Handler {
      override fun doTransaction(mutableData: MutableData): Transaction.Result {
        val user = mutableData.getValue(User::class.java) ?: return Transaction.success(mutableData)
        val cash = user.cash.toInt()
        // Counts whole ten-thousands in cash: for cash "25300" this gives 2, so dangChoThanhToan
        // rises by 20000 and cash is left at "5300"; cash under 10000 gives 0 and nothing moves.
        val catchChoThanhToan = cash / 10000
        mutableData.child("dangChoThanhToan").value =
          "${user.dangChoThanhToan.toInt() + catchChoThanhToan * 10000}"
        mutableData.child("cash").value = "${cash - (10000 * catchChoThanhToan)}"
        return Transaction.success(mutableData)
      }

      override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {

      }
    })
  }


  override fun changeExpForUser(number: Int) {
    val userId = mSharePreferenceManager.userInforValue()!!.id

    usersDB.child(userId).runTransaction(object : Transaction.Handler {
      override fun doTransaction(mutableData: MutableData): Transaction.Result {
        // A missing user node starts from an empty User, so exp becomes number itself; otherwise
        // the stored string is parsed and added to, e.g. "40" with number 15 becomes "55".
        var user = User()
        if (mutableData.value != null) {
          user = mutableData.getValue(User::class.java)!!
          user.exp = "${(user.exp.toInt() + number)}"
        } else {
          user.exp = "$number"
        }
        mutableData.child("exp").value = user.exp
        return Transaction.success(mutableData)
      }

      override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {

      }
    })

  }

  override fun changeLevelForUser() {
    val userId = mSharePreferenceManager.userInforValue()!!.id


    // Reads the record once and writes level in a separate step rather than a transaction; a
    // missing record sets level to "1", otherwise "3" becomes "4".
    usersDB.child(userId).addListenerForSingleValueEvent(object : ValueEventListener {
      override fun onDataChange(dataSnapshot: DataSnapshot) {
        var user = User()
        if (dataSnapshot.value != null) {
          user = dataSnapshot.getValue(User::class.java)!!
          user.level = "${user.level.toInt() + 1}"
        } else {
          user.level = "${1}"
        }
        usersDB.child(userId).child("level").setValue(user.level)
      }

      override fun onCancelled(databaseError: DatabaseError) {

      }
    })
  }

  override fun mailBoxs(): Observable<List<MailBox>> {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    // Listens continuously on the signed-in user's mail node, emitting a fresh newest-first list
    // on every change there.
    return firebaseObservableListeners.listenToValueEvents(userMailDB.child(userId), toMailBoxs())
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  }

  /**
   * Deletes the signed-in user's whole mail node, every message at once.
   */
  override fun removeAllMail() {
    val userId = mSharePreferenceManager.userInforValue()!!.id
    userMailDB.child(userId).removeValue()
  }

  override fun users(): Observable<List<User>> {
    // Listens to the entire users node, so a change to any user emits the full list again.
    return firebaseObservableListeners.listenToValueEvents(usersDB, toUsers())
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun readUserFromUserId(userId: String): Observable<User> {
    // Emits the user from a single read, unlike userById, which keeps emitting on every change.
    return firebaseObservableListeners.listenToSingleValueEvents(
      usersDB.child(userId),
      `as`(User::class.java)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun userById(userId: String): Observable<User> {
    return firebaseObservableListeners.listenToValueEvents(usersDB.child(userId), `as`(User::class.java))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  }

  override fun createUser(user: User) {
    // Writes the sign-up fields first; the lookups below then run as separate, unordered
    // subscriptions whose errors are ignored.
    usersDB.child(user.id).setValue(user.signupMap())

    // Each looked-up crop or item is handed to the crop or item database with a number: 1 for the
    // FIELD_ID crop, 2 for Crop001 and 5 for each of Item001 to Item003.
    mCropDao.getCropById(FirebaseConst.FIELD_ID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ crop ->
        val farmuse = Farm(FirebaseConst.FIELD_ID, user.xu, "0", 0)
        farmuse.diseases = farmuse.createDisesases()
        mFirebaseCropDatabase.changeCropForUser(crop, 1)
      }, {

      })
    mCropDao.getCropById("Crop001").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ crop -> mFirebaseCropDatabase.changeCropForUser(crop, 2) }, {

      })

    mItemDao.getItemById("Item001").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ item ->
        mFirebaseItemDatabase.changeItemForUser(item, 5)
      }, {

      })
    mItemDao.getItemById("Item002").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ item ->
        mFirebaseItemDatabase.changeItemForUser(item, 5)
      }, {

      })

    mItemDao.getItemById("Item003").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ item ->
        mFirebaseItemDatabase.changeItemForUser(item, 5)
      }, {

      })
  }

  override fun writeFarmForUser(userId: String, farm: Farm) {
    mFirebaseFarmDatabase.createFarmForUser(userId, farm)
  }

  override fun addMailBox(mailBox: MailBox, userId: String) {
    // push() adds the mail under a new generated key that sorts by creation time, which toMailBoxs
    // relies on to list the newest mail first.
    userMailDB.child(userId).push().setValue(mailBox.messageMap())
  }

  override fun changeCoinForUser(userId: String, xu: Int) {
    // Adds xu to the stored coin string in a transaction, so a negative xu lowers it: "100" with
    // -30 becomes "70", and a missing record starts at xu itself.
    usersDB.child(userId).runTransaction(object : Transaction.Handler {
      override fun doTransaction(mutableData: MutableData): Transaction.Result {
        var user = User()
        if (mutableData.value != null) {
          user = mutableData.getValue(User::class.java)!!
          user.xu = "${user.xu.toInt() + xu}"
        } else {
          user.xu = "$xu"

        }
        mutableData.child("xu").value = user.xu
        return Transaction.success(mutableData)
      }

      override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {

      }
    })
  }

  /**
   * Helper methods returning convenient RxJava operators
   */
  private fun toUsers(): Function<DataSnapshot, List<User>> {
    return Function { dataSnapshot ->
      val users = ArrayList<User>()
      // Turns each child of the users node into a User, in the order the snapshot lists them.
      for (userSnapshot in dataSnapshot.children) {
        val user = userSnapshot.getValue(User::class.java)
        users.add(user!!)
      }
      users
    }
  }

  private fun toMailBoxs(): Function<DataSnapshot, List<MailBox>> {
    return Function { dataSnapshot ->
      val mailBoxes = ArrayList<MailBox>()
      for (mailSnapshot in dataSnapshot.children) {
        val mailBox = mailSnapshot.getValue(MailBox::class.java)
        mailBoxes.add(mailBox!!)
      }
      // Children come in ascending key order, oldest first for pushed mail, so reversing gives
      // newest first.
      mailBoxes.reversed()
    }
  }

  /**
   * Generic mapper handed to the listeners to read a whole snapshot as one object of tClass.
   */
  private fun <T> `as`(tClass: Class<T>): io.reactivex.functions.Function<DataSnapshot, T> {
    return io.reactivex.functions.Function { dataSnapshot ->
      dataSnapshot.getValue(
        tClass
      )
    }
  }
}
