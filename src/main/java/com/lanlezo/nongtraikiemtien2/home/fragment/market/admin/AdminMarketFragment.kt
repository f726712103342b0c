/*
 * Shows the admin market screen: the view model supplies the listing, and the fragment drives the
 * buy flow. A buy tap reloads the item from the local DAO and opens a purchase dialog. The dialog
 * calls back into buyItemDialog, which checks the user's coins and asks the view model to buy. The
 * view model then reports success through dealSuccess. mAdminMarket and mDialogMarketAdminBuy are
 * only set in onBuyClick's success path, so buyItemDialog relies on that call having finished
 * first.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import android.content.Context
import android.support.v4.app.Fragment
import com.base.fragment.BaseInjectingFragment
import com.base.utils.showLongToast
import com.base.utils.showToast
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.database.AdminMarketDao
import com.priroto.data.farm.Farm
import com.priroto.data.market.AdminMarket
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentAdminMarketBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.util.Util
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSurmount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AdminMarketFragment : BaseInjectingFragment<FragmentAdminMarketBinding, AdminMarketViewModel, AdminMarketComponent>(), AdminMarketView {

    @Inject
    lateinit var mAdminMarketDao: AdminMarketDao

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var mAdapter: AdminMarketAdapter

    private lateinit var mDialogMarketAdminBuy: DialogMarketAdminBuy

    private lateinit var mAdminMarket: AdminMarket

    companion object {
        fun newInstance(context: Context): AdminMarketFragment {
            return AdminMarketFragment::class.java.cast(Fragment.instantiate(context,
                    AdminMarketFragment::class.java.name, null))
        }
    }

    override fun createComponent(): AdminMarketComponent? {
        // The module receives this fragment, and App.component() supplies the shared
        // application-level dependencies.
        return DaggerAdminMarketComponent.builder().adminMarketModule(AdminMarketModule(this))
                .appComponent(App.component()).build()
    }

    override fun onInject(component: AdminMarketComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<AdminMarketViewModel> {
        return AdminMarketViewModel::class.java
    }

    @Inject
    fun setViewModelDependencies(marketDatabase: FirebaseMarketDatabase, adminMarketDao: AdminMarketDao) {
        mViewModel?.mMarketDatabase = marketDatabase
        mViewModel?.mAdminMarketDao = adminMarketDao
    }

    override fun onVisible() {
        super.onVisible()
        mViewDataBinding.viewModel = mViewModel

        mViewDataBinding.rvAdminMarket.adapter = mAdapter
        // With no item animator, changes pushed through mAdapter.update appear immediately without
        // row animations.
        mViewDataBinding.rvAdminMarket.itemAnimator = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_admin_market
    }

    /**
     * AdminMarketView
     */
    override fun getAdminMarketSuccess(list: List<AdminMarket>) {
        mAdapter.update(list)

        // This hint toast appears on every successful load, not only when the list is empty.
        activity?.let { HomeActivity::class.java.cast(it) }?.showLongToast(
                "CHỢ TRỜI VẬT PHẨM: Nếu không thấy gì, hãy kéo mạnh xuống vài lần để tải lại.")

    }

    override fun onBuyClick(data: AdminMarket) {
        if (Util.validateNetwork(this)) {
            // The item is fetched again from the DAO by itemId rather than taken from the tapped
            // row, so the dialog's price comes from the stored record. The loading indicator shows
            // on subscribe and hides on both success and error.
            mAdminMarketDao.getAdminMarketById(data.itemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(Consumer { adminMarket ->
                        mAdminMarket = adminMarket
                        mDialogMarketAdminBuy = DialogMarketAdminBuy(activity!!, adminMarket.price)
                        mDialogMarketAdminBuy.show(this)
                    }, Consumer {
                        // Any DAO failure ends in the same generic error toast.
                        activity?.let { HomeActivity::class.java.cast(it) }?.showToast(
                                getString(R.string.error_message))
                    })
        }
    }

    /**
     * A blank amount returns with no message. Total must be a decimal integer string such as
     * "150", otherwise toLong throws.
     */
    override fun buyItemDialog(amount: String, price: String, total: String) {
        if (Util.validateNetwork(this)) {
            if (amount == "")
                return
            // Stored user information must exist here; the !! throws if it is missing.
            val user = mSharePreferenceManager.userInforValue()!!

            // Example with user.xu "500": a total of "0" shows a toast and keeps the dialog open;
            // "150" passes 500 >= 150, closes the dialog and starts the purchase; "600" closes the
            // dialog and shows the not-enough-coins toast.
            when {
                total.toLong() <= 0 -> activity?.let { HomeActivity::class.java.cast(it) }?.showToast(
                        getString(R.string.so_luong_lon_hon_0))
                user.xu.toInt() >= total.toLong() -> {
                    mDialogMarketAdminBuy.dismiss()
                    mViewModel?.buyItemAdmin(mAdminMarket, amount, total)
                }
                else -> {
                    mDialogMarketAdminBuy.dismiss()
                    activity?.let { HomeActivity::class.java.cast(it) }?.showToast(getString(R.string.ban_khong_du_xu))
                }
            }
        }
    }

    override fun dealSuccess() {
        // The confirmation dialog needs a live activity; the !! throws if the fragment is
        // detached.
        val dialogSurmount = DialogSurmount(activity!!, Farm.TYPE.OTHER)
        dialogSurmount.show()
        // A one-second timer closes the confirmation on the main thread, so it shows only briefly.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dialogSurmount.dismiss() }
    }

    override fun getViewContext(): Context {
        // Assumes the host is a HomeActivity. The cast fails for any other activity, and the !!
        // throws when the fragment is not attached.
        return activity?.let { HomeActivity::class.java.cast(it) }!!
    }
}
