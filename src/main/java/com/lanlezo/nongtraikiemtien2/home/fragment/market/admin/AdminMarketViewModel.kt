/*
 * Loads admin market entries for a view held by weak reference and records admin purchases.
 * getAdminMarket subscribes to the Firebase market stream, which refills a shared list and writes
 * each batch to the local DAO on an IO thread. Meanwhile a two-second timer on the main thread
 * hands that list to the view. Loading runs on initialization and on pull-to-refresh, and the
 * isLoading flag is cleared when the timer finishes or when there is no network. Buying forwards
 * the deal to Firebase and then tells the view.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import android.databinding.ObservableBoolean
import com.base.viewmodel.FragmentViewModel
import com.priroto.data.database.AdminMarketDao
import com.priroto.data.market.AdminMarket
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdminMarketViewModel : FragmentViewModel() {

    lateinit var mMarketDatabase: FirebaseMarketDatabase

    lateinit var mAdminMarketDao: AdminMarketDao

    private val isLoading = ObservableBoolean(false)

    /**
     * Shared by the Firebase stream, which overwrites it on each emission, and by the timer, which
     * passes this same instance to the view rather than a copy.
     */
    private val mAdminMarkets: ArrayList<AdminMarket> = ArrayList()

    private var mCompositeDisposable = CompositeDisposable()

    private var mMarketDisposable: Disposable? = null

    fun isLoading(): ObservableBoolean = isLoading

    override fun onInitialized() {
        super.onInitialized()
        getAdminMarket()
    }

    fun onRefresh() {
        isLoading.set(true)
        getAdminMarket()
    }

    private fun getAdminMarket() {
        mAdminMarkets.clear()
        val mView = mViewWeakReference?.get() as AdminMarketView?
        mView?.let {

            // Without network nothing loads; the list stays cleared and the refresh indicator ends.
            if (!Util.validateNetwork(it)) {
                isLoading.set(false)
                return
            }

            // A delivery timer still pending from an earlier call is cancelled before a new one
            // starts.
            mCompositeDisposable.clear()
            mCompositeDisposable = CompositeDisposable()
            // Hand the collected list to the view after a short delay
            mCompositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView.showLoading() }
                .doFinally { mView.hideLoading()
                isLoading().set(false) }
                .retry(10)
                .subscribe {
                    // The view gets whatever the stream has delivered within the two seconds,
                    // which is an empty list if Firebase has not emitted yet.
                    mView.getAdminMarketSuccess(mAdminMarkets)
                    mCompositeDisposable.clear()
                })

            // The stream of an earlier call is stopped, so only one stays subscribed.
            mMarketDisposable?.dispose()
            val disposable = mMarketDatabase.adminMarket()
                .doOnNext {
                    mAdminMarkets.clear()
                    mAdminMarkets.addAll(it)
                }
                .flatMap {
                    // Each emitted batch is also saved to the local database off the main thread.
                    Observable.fromCallable { mAdminMarketDao.updateData(it) }
                        .subscribeOn(Schedulers.io())
                }
                .retry(10)
                .subscribe()
            mMarketDisposable = disposable
            addDisposable(disposable)
        }
    }

    fun buyItemAdmin(
        data: AdminMarket,
        amount: String,
        total: String
    ) {
        // dealSuccess is called right after buyItemAdmin returns, with no check of its outcome.
        mMarketDatabase.buyItemAdmin(data, amount, total)
        val mView = mViewWeakReference?.get() as AdminMarketView?
        mView?.let {
            it.dealSuccess()
        }

    }

    private fun reload() {
        val mView = mViewWeakReference?.get() as AdminMarketView?
        mView?.let {
            addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView.showLoading() }
                .doFinally { mView.hideLoading() }
                .subscribe { getAdminMarket() })
        }
    }
}
