/*
 * Loads user market listings from the remote market database, attaches each listing's crop from
 * the local DAO, and hands the list to the view; it also declines and buys listings. getUserMarket
 * runs two subscriptions side by side: a stream that appends enriched listings to mUserMarkets on
 * the main thread, and a one-second timer that then delivers whatever has arrived and disposes
 * both. dontSell and buy issue database writes without waiting on them, then call reload, which
 * runs getUserMarket again after another second. The database fields and a stored user must be set
 * before onInitialized runs.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import android.databinding.ObservableBoolean
import com.base.viewmodel.FragmentViewModel
import com.priroto.data.account.MailBox
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.Crop
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.market.UserMarket
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.util.DateUtil
import com.lanlezo.nongtraikiemtien2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserMarketViewModel : FragmentViewModel() {
    lateinit var mSharePreferenceManager: SharePreferenceManager

    lateinit var mMarketDatabase: FirebaseMarketDatabase

    lateinit var mUserDatabase: FirebaseUserDatabase

    lateinit var mCropDatabase: FirebaseCropDatabase

    lateinit var mCropDao: CropDao

    /**
     * Pull-to-refresh state: onRefresh sets it true, and it goes false when a load ends or cannot
     * start.
     */
    private val isLoading = ObservableBoolean(false)

    private lateinit var mCurrentUser: User

    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The listing stream fills this list and the timer reads it; each load empties it first.
     */
    private val mUserMarkets = arrayListOf<UserMarket>()

    fun isLoading(): ObservableBoolean {
        return isLoading
    }

    override fun onInitialized() {
        super.onInitialized()
        // The !! throws if no user has been stored, so a stored user is a precondition.
        mCurrentUser = mSharePreferenceManager.userInforValue()!!
        getUserMarket()
    }

    fun onRefresh() {
        isLoading.set(true)
        getUserMarket()
    }

    private fun getUserMarket() {
        val mView = mViewWeakReference?.get()?.let { view -> UserMarketView::class.java.cast(view) }
        if (mView != null && Util.validateNetwork(mView)) {
            // A new load drops earlier results and cancels the previous load's subscriptions, so
            // two loads never fill the list at once.
            mUserMarkets.clear()
            mCompositeDisposable.clear()
            mCompositeDisposable = CompositeDisposable()
            // The timer caps the load at about one second: when it fires, the listings received so
            // far go to the view, and clearing the composite also disposes the listing stream, so
            // later arrivals wait for the next load.
            mCompositeDisposable.add(
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                mView.showLoading()
                            }
                            .doFinally {
                                // doFinally runs on completion and also on disposal, so the
                                // spinner is hidden even when a newer load cancels this one.
                                isLoading.set(false)
                                mView.hideLoading()
                            }
                            .retry(50)
                            .subscribe({
                                isLoading.set(false)
                                mView.getUserMarketSuccess(mUserMarkets)
                                mCompositeDisposable.clear()
                            }, {
                                // If the timer still fails after its retries, the whole load is
                                // tried again one second later.
                                reload()
                            })
            )
            // A listing reaches the list only after its crop lookup emits; retry resubscribes the
            // whole stream up to 50 times on error.
            mCompositeDisposable.add(mMarketDatabase.userMarket()
                    .subscribeOn(Schedulers.io())
                    .flatMap { userMarket ->
                        mCropDao.getCropById(userMarket.idCrop)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .toObservable()
                                .doOnNext { userMarket.crop = it }
                                .map { userMarket }
                                // Added on the main thread, which also reads the list.
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { mUserMarkets.add(it) }
                    }
                    .retry(50)
                    .subscribe()
            )
        } else {
            // Nothing loads, so a pull to refresh ends here.
            isLoading.set(false)
        }
    }

    /**
     *  Reject a offer
     * */
    fun dontSell(userMarket: UserMarket) {
        val mView = mViewWeakReference?.get()?.let { view -> UserMarketView::class.java.cast(view) }
        if (mView != null) {
            mView.showLoading()
            // The delete is not awaited; the reload a second later fetches the list again.
            mMarketDatabase.dontSell(userMarket)
            reload()
        }
    }

    /**
     * Buy `numbers` of [Crop]
     * */
    fun buy(userMarket: UserMarket, serverTime: Long) {
        val mView = mViewWeakReference?.get()?.let { view -> UserMarketView::class.java.cast(view) }
        if (mView != null) {
            mView.showLoading()
            // The current user receives the listing's numbers of that crop, converted with toInt.
            mCropDatabase.changeCropForUser(Crop(userMarket.idCrop), userMarket.numbers.toInt())
            val message = mView.getContextView().getString(R.string.mail_user,
                    mCurrentUser.name,
                    userMarket.numbers,
                    userMarket.crop.name,
                    DateUtil.formattedTimeFrom(serverTime),
                    userMarket.totalPrice)
            val mailBox = MailBox(message)
            mUserDatabase.addMailBox(mailBox, userMarket.sellerId)
            // Coins move by totalPrice: for a price of 500, the seller gains 500 and the current
            // user loses 500.
            mUserDatabase.changeCoinForUser(userMarket.sellerId, userMarket.totalPrice.toInt())
            mUserDatabase.changeCoinForUser(mSharePreferenceManager.userInforValue()!!.id, -userMarket.totalPrice.toInt())

            mMarketDatabase.removeCropFromMarket(userMarket)

            // Success is reported as soon as the writes are issued, without waiting on them.
            mView.dealSuccess()
            reload()
        }
    }

    private fun reload() {
        val mView = mViewWeakReference?.get()?.let { view -> UserMarketView::class.java.cast(view) }
        mView?.showLoading()
        // This timer goes through addDisposable, not mCompositeDisposable, so the clear inside
        // getUserMarket does not cancel it; after one second it runs getUserMarket on the main
        // thread.
        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getUserMarket()
                })
    }
}
