/*
 * Loads the user's crop bags from the Firebase bag store, joins each with its crop from the local
 * crop table, caches it locally and hands the list to a BagCropView; it also sells and plants
 * crops from the bag. getBags resets the local cache and the in-memory list, then runs a 7-second
 * timer beside the fetch. Bags that arrive before the timer fires are delivered together when it
 * fires, and each later bag triggers another full-list delivery. Selling and multi-planting end
 * with reload, which waits a second and calls getBags again. The lateinit dependencies must be
 * assigned before onInitialized, because it reads the stored user that the sell and plant methods
 * rely on.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import android.databinding.ObservableBoolean

import com.base.viewmodel.FragmentViewModel
import com.priroto.data.account.MailBox
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.bag.CropBag
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.Crop
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropBagDao
import com.priroto.data.database.CropDao
import com.priroto.data.farm.Farm
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.util.DateUtil
import com.lanlezo.nongtraikiemtien2.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers

class BagCropViewModel : FragmentViewModel() {
    lateinit var mSharePreferenceManager: SharePreferenceManager
    lateinit var mCropBagDao: CropBagDao
    lateinit var mCropDao: CropDao
    lateinit var mFirebaseBagDatabase: FirebaseBagDatabase
    lateinit var mUserDatabase: FirebaseUserDatabase
    lateinit var mFirebaseMarketDatabase: FirebaseMarketDatabase
    lateinit var mFirebaseCropDatabase: FirebaseCropDatabase
    lateinit var mFirebaseFarmDatabase: FirebaseFarmDatabase
    /**
     * Set once in onInitialized; the !! there throws if no user is stored.
     */
    private lateinit var mCurrentUser: User
    /**
     * Set true by onRefresh and set false when the timer ends or when the view or network check
     * fails.
     */
    private val isLoading = ObservableBoolean(false)
    /**
     * Bags collected by the current fetch; only copies of it are passed to the view, so later
     * additions don't change lists the view already holds.
     */
    private val mBagCrops = ArrayList<CropBag>()
    /**
     * A var because getBags swaps in a new container, and onCleared disposes whichever one is
     * current.
     */
    private var mCompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        mCompositeDisposable.dispose()
        super.onCleared()
    }

    fun isLoading(): ObservableBoolean  = isLoading

    override fun onInitialized() {
        super.onInitialized()
        mCurrentUser = mSharePreferenceManager.userInforValue()!!
        getBags()
    }

    fun onRefresh() {
        isLoading.set(true)
        getBags()
    }

    private fun getBags() {
        // The view is held weakly, so it is null once gone, and then nothing is fetched.
        val view = mViewWeakReference?.get() as BagCropView?
        if (view != null && Util.validateNetwork(view)) {
            // On the single scheduler, which also stores the fetched bags, so the clearing comes first.
            addDisposable(Observable.fromCallable { mCropBagDao.deleteAllCropBags() }
                    .subscribeOn(Schedulers.single())
                    .subscribe())
            mBagCrops.clear()
            // ends the timer and the fetch of an earlier call; the view model disposes them when cleared
            mCompositeDisposable.clear()
            mCompositeDisposable = CompositeDisposable()
            // after a fixed delay, hand the bags collected so far to the view, and later bags as they come
            val timer = Observable.timer(7, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.showLoading() }
                    .doFinally {
                        view.hideLoading()
                        isLoading().set(false)
                    }
                    .retry(10)
                    .subscribe({
                        isLoading().set(false)
                        view.getBagCropSuccess(ArrayList(mBagCrops))
                    }, {
                        // When retries are exhausted, it schedules another getBags one second
                        // later.
                        reload()
                    })
            mCompositeDisposable.add(timer)
            // Each bag from Firebase is matched to its crop by bag.id in the local table, gets
            // that crop attached, and is then inserted into the local bag cache.
            mCompositeDisposable.add(mFirebaseBagDatabase.getUserCropsByUserId()
                    .subscribeOn(Schedulers.io())
                    .flatMap {bag ->
                        mCropDao.getCropById(bag.id)
                                .subscribeOn(Schedulers.single())
                                .observeOn(Schedulers.single())
                                .toObservable()
                                .doOnNext {crop ->
                                    bag.crop = crop
                                }
                                .map { bag }
                                .doOnNext {cropBag ->
                                    mCropBagDao.insertCropBag(cropBag)
                                }
                    }
                    .retry(10)
                    // the list is kept on the main thread, which clears it and hands copies to the view
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({cropBag ->
                        mBagCrops.add(cropBag)
                        // isDisposed becomes true once the timer's subscription has ended after
                        // its single tick. For example, bags arriving at seconds 2 and 5 go out
                        // together at second 7, and a bag at second 9 sends out all three.
                        if (timer.isDisposed) view.getBagCropSuccess(ArrayList(mBagCrops))
                    }, {
                        view.showError(it)
                    }))
        } else {
            isLoading.set(false)
        }
    }

    /**
     * numbers and total must be integer strings; toInt throws NumberFormatException otherwise. The
     * crop count drops by numbers, coins rise by total, a mail records the sale, and reload
     * refreshes the list.
     */
    fun sellCrop(numbers: String, price: String, idCrop: String, total: String, crop: Crop, serverTime: Long) {
        val view = mViewWeakReference?.get() as BagCropView?
        if (view != null && Util.validateNetwork(view)) {
            mFirebaseCropDatabase.changeCropForUser(crop, -numbers.toInt())
            mUserDatabase.changeCoinForUser(mCurrentUser.id, total.toInt())
            val message = view.viewContext.getString(R.string.mail_user,
                    DateUtil.formattedTimeFrom(serverTime),
                    mCurrentUser.name,
                    numbers,
                    crop.name,
                    total)
            val mailBox = MailBox(message)
            mUserDatabase.addMailBox(mailBox, mCurrentUser.id)
            reload()
        }
    }

    /**
     * For example, amount 3 lowers the crop and the "Crop000" land item by 3 each and writes three
     * farms. An amount of 1 goes through crop instead, and any amount ends with a reload.
     */
    fun crops(crop: Crop, amount: Int) {
        val view = mViewWeakReference?.get() as BagCropView?
        if (view != null) {
          if (amount == 1) {
              crop(crop)
          } else {
              val farm = Farm(crop.id, mCurrentUser.xu, crop.timeHarvest, App.mServerTime)
              val view = mViewWeakReference?.get() as BagCropView?
              if (view != null) {
                  view.showLoading()
                  mFirebaseCropDatabase.changeCropForUser(crop, -amount)
                  mFirebaseCropDatabase.changeCropForUser(Crop("Crop000", "Đất trồng"), -amount)
                  // The same Farm instance gets freshly created diseases before each write. For
                  // amount 0 or less, the loop doesn't run.
                  for (i in 1..amount) {
                      farm.diseases = farm.createDisesases()
                      mFirebaseFarmDatabase.createFarmForUser(mCurrentUser.id, farm)
                  }
              }
          }
            reload()
        }
    }

    /**
     * Plants a single farm: it writes the farm and takes one of the crop and one land item. The
     * loading indicator is shown and hidden around these calls.
     */
    fun crop(crop: Crop) {
        val farm = Farm(crop.id, mCurrentUser.xu, crop.timeHarvest, App.mServerTime)
        farm.diseases = farm.createDisesases()
        val view = mViewWeakReference?.get() as BagCropView?
        if (view != null) {
            view.showLoading()
            mFirebaseFarmDatabase.createFarmForUser(mCurrentUser.id, farm)
            mFirebaseCropDatabase.changeCropForUser(crop, -1)
            mFirebaseCropDatabase.changeCropForUser(Crop("Crop000", "Đất trồng"), -1)
            view.hideLoading()
        }
    }

    /**
     * Shows loading right away, then calls getBags on the main thread after one second; getBags
     * clears the previous timer and fetch.
     */
    private fun reload() {
        val view = mViewWeakReference?.get() as BagCropView?
        view?.showLoading()
        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {getBags()})
    }
}
