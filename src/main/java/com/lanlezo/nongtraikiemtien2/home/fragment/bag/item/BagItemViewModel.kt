package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import android.databinding.ObservableBoolean
import com.base.viewmodel.FragmentViewModel
import com.priroto.data.bag.ItemBag
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.database.ItemBagDao
import com.priroto.data.database.ItemDao
import com.lanlezo.nongtraikiemtien2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BagItemViewModel : FragmentViewModel() {

    lateinit var mFirebaseBagDatabase: FirebaseBagDatabase
    lateinit var mItemDao: ItemDao
    lateinit var mItemBagDao: ItemBagDao

    private val isLoading = ObservableBoolean(false)

    fun isLoading(): ObservableBoolean {
        return isLoading
    }

    private val mItemBags = ArrayList<ItemBag>()
    private var mCompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        mCompositeDisposable.dispose()
        super.onCleared()
    }

    override fun onInitialized() {
        super.onInitialized()
        getBags()
    }

    fun onRefresh() {
        isLoading.set(true)
        getBags()
    }

    private fun getBags() {

        // The view is held weakly and is null once it has gone.
        val view = if (this.mViewWeakReference != null && this.mViewWeakReference?.get() != null)
            BagItemView::class.java.cast(this.mViewWeakReference?.get()) else null
        // Without a view or network nothing is cleared, fetched or delivered.
        if (view != null && Util.validateNetwork(view)) {
            // Clears the stored bags on the single scheduler, which also stores the fetched bags, so
            // the clearing always comes first.
            addDisposable(Observable.fromCallable({
                mItemBagDao.deleteAllItemBags()
            })
                .subscribeOn(Schedulers.single())
                .subscribe())

            mItemBags.clear()

            // Cancels the delivery timer and the fetch left from an earlier call, so only the newest
            // fetch reports to the view; the view model disposes them when it is cleared.
            mCompositeDisposable.clear()
            mCompositeDisposable = CompositeDisposable()

            // After a fixed delay, hand the bags collected so far to the view
            val timer = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                }
                .doFinally {
                    view.hideLoading()
                    // Resets the flag set by onRefresh.
                    isLoading().set(false)
                }
                .retry(10)
                .subscribe {
                    // Delivers whatever bags have arrived within the 5 seconds; bags that arrive
                    // later reach the view as each one comes.
                    view.getBagItemSuccess(mItemBags)
                }
            mCompositeDisposable.add(timer)

            mCompositeDisposable.add(mFirebaseBagDatabase.getUserItemsByUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {itemBag ->
                    return@flatMap mItemDao.getItemById(itemBag.id)
                        .subscribeOn(Schedulers.single())
                        .toObservable()
                        .doOnNext{
                            // Each bag gets its looked-up item before it is stored locally and
                            // kept in memory, on the main thread like the list's other uses.
                            itemBag.item = it
                        }.map {
                            itemBag
                        }.doOnNext {
                            mItemBagDao.insertItemBag(itemBag)
                        }
                }
                .retry(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mItemBags.add(it)
                    if (timer.isDisposed) view.getBagItemSuccess(mItemBags)
                }, {
                    view.showError(it)
                }))
        } else {
            isLoading.set(false)
        }
    }

    /**
     * Shows loading for 2 seconds, then fetches the bags again.
     */
    private fun reload() {
        val view = if (this.mViewWeakReference != null && this.mViewWeakReference?.get() != null)
            BagItemView::class.java.cast(this.mViewWeakReference?.get()) else null
        if (view != null) {
            addDisposable(Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                }
                .doFinally {
                    view.hideLoading()
                }
                .subscribe {
                    getBags()
                })
        }
    }
}
