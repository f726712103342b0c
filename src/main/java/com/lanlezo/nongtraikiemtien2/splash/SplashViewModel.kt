/*
 * Drives the splash screen: onCreated loads the stored user, and getData, which needs that, the
 * lateinit fields and an attached view, starts four Rx jobs at once. A 5-second timer reports
 * success to the view on the main thread. Crop, item and user syncs from Firebase write to the
 * local DAOs and preferences on io threads. All jobs share mCompositeDisposable, so when the timer
 * fires and clears it, any sync still running is cancelled.
 */
package com.lanlezo.nongtraikiemtien2.splash

import com.base.viewmodel.ActivityViewModel
import com.google.gson.Gson
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.database.ItemDao
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.lanlezo.nongtraikiemtien2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SplashViewModel : ActivityViewModel() {

    /**
     * Must be assigned before onCreated or getData runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCropDao: CropDao
    lateinit var mItemDao: ItemDao
    lateinit var mSharePreferenceManager: SharePreferenceManager
    lateinit var mFirebaseCropDatabase: FirebaseCropDatabase
    lateinit var mFirebaseItemDatabase: FirebaseItemDatabase
    lateinit var mFirebaseUserDatabase: FirebaseUserDatabase

    /**
     * When this is null, getData skips the user refresh.
     */
    private var mCurrentUser: User? = null
    internal var mCompositeDisposable = CompositeDisposable()

    override fun onCreated() {
        super.onCreated()
        mCurrentUser = mSharePreferenceManager.userInforValue()
    }

    fun getData() {
        // Null when no weak reference is set or the view has been collected, and then nothing
        // starts.
        val view = if (mViewWeakReference == null) null else SplashView::class.java.cast(if (mViewWeakReference!!.get() == null) null else mViewWeakReference!!.get())
        // When offline, validateNetwork has already shown the error and no job starts.
        if (view != null && Util.validateNetwork(view)) {
            // The timer runs alongside the syncs and does not wait for them.
            mCompositeDisposable.add(Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(10)
                    .subscribe {
                        view.getCropsSuccess()
                        // Disposes every job in the composite, including unfinished crop, item and
                        // user syncs.
                        mCompositeDisposable.clear()
                    })

            /**Delete all local crops*/
            mCompositeDisposable.add(Observable.fromCallable { mCropDao.deleteAllCrops() }
                    .subscribeOn(Schedulers.io())
                    /**Update remote crops to local db, once the delete is done*/
                    .flatMap { mFirebaseCropDatabase.crops }
                    .observeOn(Schedulers.io())
                    .doOnNext { crop -> mCropDao.insertCrop(crop) }
                    .subscribe())

            /**Get all items from firebase*/
            mCompositeDisposable.add(mFirebaseItemDatabase.getItems()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext { listItems -> mItemDao.updateData(listItems) }
                    .subscribe())

            /**Get user infor*/
            if (mCurrentUser != null) {
                // Each emitted user replaces the stored user JSON in preferences.
                mCompositeDisposable.add(mFirebaseUserDatabase.readUserFromUserId(mCurrentUser!!.id)
                        .doOnNext { user ->
                            val json = Gson().toJson(user)
                            mSharePreferenceManager.userInfor = json
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe())
            }
        }
    }
}
