/*
 * Loads the player's plots for FarmView and changes them. getFarms runs two Firebase reads
 * together, the planted plots and the count of free land, and fills each plot's crop from the
 * local CropDao. takeCare, harvest and removeFarm write through the Firebase databases and then
 * report back to the view. The view is held through a weak reference, and getFarms, takeCare and
 * harvest do nothing once it is gone. isLoading is set true by onRefresh and cleared when a load
 * finishes.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import android.databinding.ObservableBoolean
import com.base.viewmodel.FragmentViewModel
import com.priroto.data.FirebaseConst
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.farm.Farm
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.lanlezo.nongtraikiemtien2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FarmViewModel : FragmentViewModel() {
    /**
     * These lateinit fields are set by FarmFragment.setViewModelDependencies and must be set
     * before getFarms or any action here runs.
     */
    lateinit var mFirebaseFarmDatabase: FirebaseFarmDatabase
    lateinit var mFirebaseCropDatabase: FirebaseCropDatabase
    lateinit var mFirebaseItemDatabase: FirebaseItemDatabase
    lateinit var mUserDatabase: FirebaseUserDatabase
    lateinit var mCropDao: CropDao

    /**
     * Exposed through isLoading() so the layout can bind a refresh indicator to it.
     */
    private val isLoading = ObservableBoolean(false)
    /**
     * Replaced on every load, so only the latest load's subscription is held.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * The item each care action spends: the watering can, the pesticide and the fertiliser.
     */
    private val mCareItems = mapOf(Farm.TYPE.WATER to "Item001", Farm.TYPE.GRUB to "Item002",
            Farm.TYPE.FERTILIZER to "Item003")

    fun isLoading(): ObservableBoolean = isLoading

    override fun onInitialized() {
        super.onInitialized()
        getFarms()
    }

    fun onRefresh() {
        // Cleared in getFarms' doFinally, whether the load succeeds or fails.
        isLoading.set(true)
        getFarms()
    }

    /**
     * The planted plots, each with its crop from the local catalogue, followed by one field per
     * plot of free land.
     */
    private fun getFarms() {
        val view = mViewWeakReference?.get() as FarmView?
        if (view != null && Util.validateNetwork(view)) {
            // Disposing the previous load keeps an older result from arriving after a newer one.
            mCompositeDisposable.clear()
            mCompositeDisposable = CompositeDisposable()
            // concatMap looks up one crop at a time, in list order, on the io scheduler. It sets
            // the crop on the same Farm object, so the plots keep their order.
            val farms = mFirebaseFarmDatabase.getFarms()
                    .flatMap { list ->
                        Observable.fromIterable(list)
                                .concatMap { farm ->
                                    mCropDao.getCropById(farm.cropId)
                                            .subscribeOn(Schedulers.io())
                                            .toObservable()
                                            .map { crop -> farm.apply { this.crop = crop } }
                                }
                                .toList()
                                .toObservable()
                    }
            // getFreeLand gives a count, and the field crop is read once for all of them. A count
            // of 3 makes three Farm objects that share one crop, and 0 makes an empty list.
            val fields = mFirebaseFarmDatabase.getFreeLand()
                    .flatMap { numbers ->
                        mCropDao.getCropById(FirebaseConst.FIELD_ID)
                                .subscribeOn(Schedulers.io())
                                .toObservable()
                                .map { crop ->
                                    List(numbers) { Farm(FirebaseConst.FIELD_ID, "", "0", 0).apply { this.crop = crop } }
                                }
                    }
            // zip waits for both lists and joins them with the planted plots first. Two planted
            // plots and three free ones give five rows.
            mCompositeDisposable.add(Observable.zip(farms, fields, BiFunction<List<Farm>, List<Farm>, List<Farm>> { planted, free -> planted + free })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.showLoading() }
                    .doFinally {
                        view.hideLoading()
                        isLoading.set(false)
                    }
                    .subscribe({ view.getFarmsSuccess(it) }, { view.showError(it) }))
        }
    }

    /**
     * Treats the plot's disease of that type with one of the matching item, if the player has one.
     */
    fun takeCare(farm: Farm, type: Farm.TYPE) {
        val view = mViewWeakReference?.get() as FarmView? ?: return
        // getValue throws NoSuchElementException for a type not in mCareItems, such as HARVEST, so
        // only water, grub and fertiliser can be passed here.
        addDisposable(mFirebaseFarmDatabase.getUserItem(mCareItems.getValue(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { item ->
                    if (item.numbers.toInt() > 0) {
                        // One item is taken from the player, then the disease flag is cleared and
                        // the plot is written back. After that the view is told, which reloads the
                        // plots.
                        mFirebaseItemDatabase.changeItemForUser(item, -1)
                        farm.diseases[type.name] = false
                        mFirebaseFarmDatabase.updateFarm(farm)
                        view.takeCareSuccess(type)
                    } else {
                        view.notEnoughItem()
                    }
                })
    }

    /**
     * The crop's full yield goes into the bag, its exp to the player, and the land is freed.
     */
    fun harvest(farm: Farm) {
        val view = mViewWeakReference?.get() as FarmView? ?: return
        // The plot is removed first, then the crop's sanLuongMax and exp are credited. None of
        // these writes is waited on before harvestSuccess is called.
        mFirebaseFarmDatabase.removeFarm(farm)
        mFirebaseCropDatabase.changeCropForUser(farm.crop, farm.crop.sanLuongMax.toInt())
        mUserDatabase.changeExpForUser(farm.crop.exp.toInt())
        view.harvestSuccess()
    }

    /**
     * The land is given back after a read of its count, so the plots are loaded again a second later.
     */
    fun removeFarm(farm: Farm) {
        mFirebaseFarmDatabase.removeFarm(farm)
        // The timer runs on the default computation scheduler. onRefresh runs on the main thread
        // because it changes isLoading and starts a load that touches the view.
        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRefresh() })
    }
}
