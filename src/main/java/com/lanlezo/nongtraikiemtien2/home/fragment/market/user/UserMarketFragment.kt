/*
 * Shows the user's market listings, lets the user filter them by crop name, and handles
 * withdrawing a listing from sale. onVisible binds the view model and adapter, then wires a
 * debounced search over the cached mDatas, which getUserMarketSuccess refills on every load.
 * Withdrawing takes two steps: onBuyClick stores the item and opens a confirm dialog, then
 * onChoseYes reads that item's Firebase "user_market" node once and calls the view model only if
 * the node still exists. mPersistUserMarket and mConfirmDialog are set in onBuyClick and must be
 * set before the dialog callbacks run.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import android.content.Context
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.base.dialog.ConfirmDialog
import com.base.fragment.BaseInjectingFragment
import com.base.utils.showLongToast
import com.base.utils.showToast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.farm.Farm
import com.priroto.data.market.UserMarket
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentUserMarketBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.util.Util
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSurmount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.Normalizer
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

class UserMarketFragment : BaseInjectingFragment<FragmentUserMarketBinding, UserMarketViewModel, UserMarketComponent>(), UserMarketView {

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager
    @Inject
    lateinit var mFirebaseDatabase: FirebaseDatabase
    @Inject
    lateinit var mAdapter: UserMarketAdapter
    /**
     * Full list from the last load; search filters this copy, and an empty query shows all of it.
     */
    private var mDatas = ArrayList<UserMarket>()
    private lateinit var mCurrentUser: User
    private lateinit var mConfirmDialog: ConfirmDialog
    private lateinit var mPersistUserMarket: UserMarket
    /**
     * Set inside search only while items flow through, so when mDatas is empty it keeps its last
     * value.
     */
    private var mIsEmptyQuery = true

    override fun createComponent(): UserMarketComponent? {
        return DaggerUserMarketComponent.builder()
                .userMarketModule(UserMarketModule(this))
                .appComponent(App.component())
                .build()
    }

    override fun onInject(component: UserMarketComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_market
    }

    override fun getViewModelClass(): Class<UserMarketViewModel> {
        return UserMarketViewModel::class.java
    }

    /**
     * Dagger calls this after field injection and assigns into mViewModel with safe calls, so
     * nothing is set while the view model is null.
     */
    @Inject
    fun setViewModelDependencies(marketDatabase: FirebaseMarketDatabase,
                                 userDatabase: FirebaseUserDatabase,
                                 cropDatabase: FirebaseCropDatabase,
                                 sharePreferenceManager: SharePreferenceManager,
                                 cropDao: CropDao) {
        mViewModel?.mMarketDatabase = marketDatabase
        mViewModel?.mUserDatabase = userDatabase
        mViewModel?.mCropDatabase = cropDatabase
        mViewModel?.mSharePreferenceManager = sharePreferenceManager
        mViewModel?.mCropDao = cropDao
    }

    override fun onVisible() {
        super.onVisible()
        // Throws if no user is stored in preferences.
        mCurrentUser = mSharePreferenceManager.userInforValue()!!
        mViewDataBinding.viewModel = mViewModel
        with(mViewDataBinding.rvUserMarket) {
            adapter = mAdapter
        }
        with(mViewDataBinding.rvUserMarket) {
            itemAnimator = null
        }
        //Search market
        RxTextView.textChanges(mViewDataBinding.tvSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap { query -> search(query.toString()) }
                // The text watcher is added on the main thread, which owns the view.
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // textChanges emits the current text on subscribe, so the list is filtered
                    // once at start. After 300 ms without typing a new search runs, and switchMap
                    // drops the result of any older query.
                    if (mIsEmptyQuery) {
                        mAdapter.update(mDatas)
                    } else {
                        mAdapter.update(it)
                    }
                }
    }

    /**
     * Both the crop name and the query are accent-stripped and lowercased. Example: "ca" and "Cà"
     * both match "Cà chua".
     */
    fun search(query: String): Observable<List<UserMarket>> {
        // mDatas is read when the search is subscribed. An empty query matches every item, because
        // contains("") is true, and toList emits exactly once, even when the result is an empty
        // list.
        return Observable.fromIterable(mDatas)
                .doOnNext { mIsEmptyQuery = TextUtils.isEmpty(query) }
                .filter {
                    !TextUtils.isEmpty(deAccent(it.crop.name))
                }
                .filter { deAccent(it.crop.name.toLowerCase()).contains(deAccent(query.toLowerCase())) }
                .toList()
                .toObservable()
    }

    /**
     * NFD splits an accented letter into its base letter plus combining marks, and the regex
     * removes the marks, so "à" becomes "a".
     */
    private fun deAccent(str: String): String {
        val nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(nfdNormalizedString).replaceAll("")
    }

    override fun refreshData() {
        mViewModel?.onRefresh()
    }

    companion object {
        fun newInstance(context: Context): UserMarketFragment {
            // Created with no arguments bundle.
            return UserMarketFragment::class.java.cast(Fragment.instantiate(context, UserMarketFragment::class.java.name, null))
        }
    }

    override fun getUserMarketSuccess(userMarkets: List<UserMarket>) {
        // The copy goes to both the adapter and the cache. A query still in the search box is not
        // reapplied, and the toast appears on every successful load.
        val list = ArrayList<UserMarket>(userMarkets)
        mAdapter.update(list)
        mDatas.clear()
        mDatas.addAll(list)
        (activity as HomeActivity?)?.showLongToast("CHỢ TRỜI NÔNG SẢN: Nếu bán ĐÚNG LOẠI, Admin sẽ thu mua trong vòng 1-12 tiếng kể từ khi bạn rao bán.")
    }

    override fun onBuyClick(data: UserMarket) {
        // Proceeds only for listings where isSeller is true and the network check passes. The
        // fragment is both the yes and the no listener, and the tag is checked in onChoseYes.
        if (Util.validateNetwork(this@UserMarketFragment) && data.isSeller) {
            mPersistUserMarket = data
            mConfirmDialog = ConfirmDialog(activity!!)
            mConfirmDialog.show(this, this, message = getString(R.string.ban_co_chac_ngung_ban), tag = "dontSell")
        }
    }

    override fun getContextView(): Context = (activity as HomeActivity?)!!

    override fun dealSuccess() {
        val dialogSurmount = DialogSurmount(activity!!, Farm.TYPE.OTHER)
        dialogSurmount.show()
        // The timer fires on the io scheduler, but the dismiss is moved to the main thread, about
        // one second after the dialog is shown.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialogSurmount.dismiss()
                }
    }

    override fun onChoseYes(tag: String?) {
        // Reads the node once, just before acting, so the action uses the current server state
        // rather than the cached list.
        if (Util.validateNetwork(this) && tag == "dontSell") {
            showLoading()
            mFirebaseDatabase.getReference("user_market")
                    .child(mPersistUserMarket.nodeId)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            // A missing node means the listing is gone; the code shows a message
                            // and reloads. Loading is hidden here and on cancel, but not in the
                            // dontSell branch.
                            if (dataSnapshot.value == null) {
                                hideLoading()
                                (activity as HomeActivity?)?.showToast(getString(R.string.da_co_nguoi_mua))
                                mViewModel?.onRefresh()
                            } else {
                                mViewModel?.dontSell(mPersistUserMarket)
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            hideLoading()
                        }

                    })
        }

    }

    override fun onChoseNo(tag: String?) {
        // Relies on onBuyClick having created the dialog first.
        mConfirmDialog.dismiss()
    }

    override fun getViewContext(): Context = (activity as HomeActivity?)!!
}
