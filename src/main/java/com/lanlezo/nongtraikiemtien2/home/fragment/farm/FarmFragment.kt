/*
 * Shows the player's plots and turns taps into view-model calls. Dagger builds it with a
 * FarmModule around this fragment and hands the Firebase databases and CropDao to FarmViewModel.
 * The fragment implements FarmView and the adapter's listener. Each tap checks the network first.
 * Harvest and delete store the plot in a field before opening a dialog, because the dialog's
 * callback reads that field. After a care or harvest action succeeds, showSurmount plays an
 * animation and then asks the view model to reload.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import android.content.Context
import android.support.v4.app.Fragment
import android.view.animation.Animation
import com.base.dialog.ConfirmDialog
import com.base.fragment.BaseInjectingFragment
import com.base.utils.showToast
import com.bumptech.glide.RequestManager
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.farm.Farm
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentFarmBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.util.Util
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSurmount
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The player's plots: care, harvest and delete, and the free land as fields.
 */
class FarmFragment : BaseInjectingFragment<FragmentFarmBinding, FarmViewModel, FarmComponent>(), FarmView {

    companion object {
        /**
         * Builds the fragment with no arguments through Fragment.instantiate and casts the result.
         */
        fun newInstance(context: Context): FarmFragment =
                FarmFragment::class.java.cast(Fragment.instantiate(context, FarmFragment::class.java.name, null))
    }

    @Inject
    lateinit var mAdapter: FarmAdapter

    @Inject
    lateinit var mRequestManager: RequestManager

    /**
     * Set in onHarvestClick before the dialog opens and read by harvestDialog. Reading this
     * lateinit before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var mHarvestFarm: Farm

    /**
     * Set in onDeleteClick before the confirm dialog opens and read by onChoseYes.
     */
    private lateinit var mDeleteFarm: Farm

    /**
     * The module receives this fragment, and the app component supplies the shared dependencies.
     */
    override fun createComponent(): FarmComponent? = DaggerFarmComponent.builder()
            .farmModule(FarmModule(this))
            .appComponent(App.component())
            .build()

    override fun onInject(component: FarmComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<FarmViewModel> = FarmViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_farm

    /**
     * This is method injection. Each assignment uses ?., so it only takes effect if the view model
     * exists when injection runs.
     */
    @Inject
    fun setViewModelDependencies(farmDatabase: FirebaseFarmDatabase,
                                 cropDatabase: FirebaseCropDatabase,
                                 itemDatabase: FirebaseItemDatabase,
                                 userDatabase: FirebaseUserDatabase,
                                 cropDao: CropDao) {
        mViewModel?.mFirebaseFarmDatabase = farmDatabase
        mViewModel?.mFirebaseCropDatabase = cropDatabase
        mViewModel?.mFirebaseItemDatabase = itemDatabase
        mViewModel?.mUserDatabase = userDatabase
        mViewModel?.mCropDao = cropDao
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // The title is set only while the fragment is entering, not while it leaves.
        if (enter && activity != null) {
            (activity as HomeActivity).setCenterTitle(getString(R.string.farm))
        }
        return super.onCreateAnimation(transit, enter, nextAnim)!!
    }

    override fun onVisible() {
        super.onVisible()
        // The views are wired here, when the fragment becomes visible.
        mRequestManager.load(R.drawable.bg_farm).into(mViewDataBinding.ivBg)
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.rvFarm.adapter = mAdapter
        // With no item animator, adapter updates redraw the rows without change animations.
        mViewDataBinding.rvFarm.itemAnimator = null
    }

    override fun refreshData() {
        mViewModel?.onRefresh()
    }

    override fun getFarmsSuccess(farms: List<Farm>) {
        // The list holds the planted plots first and then one field per plot of free land.
        mAdapter.update(farms)
    }

    override fun onTakeCareClick(farm: Farm, type: Farm.TYPE) {
        if (Util.validateNetwork(this)) {
            // Only a plot that has this disease reaches the view model, so no item is spent on a
            // healthy plot.
            if (farm.hasDisease(type)) {
                mViewModel?.takeCare(farm, type)
            } else {
                showToast(viewContext, getString(R.string.khong_co_benh))
            }
        }
    }

    override fun takeCareSuccess(type: Farm.TYPE) {
        showSurmount(type)
    }

    override fun notEnoughItem() {
        showToast(viewContext, getString(R.string.khong_du_vat_pham))
    }

    /**
     * Before the crop's time is up the player is told how many minutes remain.
     */
    override fun onHarvestClick(farm: Farm) {
        if (Util.validateNetwork(this)) {
            // Uses the same server time as the adapter. A positive value means the crop is not
            // ready yet.
            val minutesLeft = farm.minutesLeft(App.mServerTime)
            if (minutesLeft > 0) {
                showToast(viewContext, getString(R.string.chua_den_gio_thu_hoach, minutesLeft.toString()))
            } else {
                mHarvestFarm = farm
                // The dialog gets this fragment as its callback, and harvestDialog harvests
                // mHarvestFarm.
                DialogConfirmHarvest(activity!!).show(this)
            }
        }
    }

    override fun harvestDialog() {
        mViewModel?.harvest(mHarvestFarm)
    }

    /**
     * Taking care instead just closes the dialog.
     */
    override fun takeCareDialog() {
    }

    override fun harvestSuccess() {
        // The animation is shown first, and then the host activity gets the interstitial-ad
        // request.
        showSurmount(Farm.TYPE.HARVEST)
        (activity as HomeActivity?)?.showInterstitialAd(true)
    }

    override fun onDeleteClick(farm: Farm) {
        if (Util.validateNetwork(this)) {
            mDeleteFarm = farm
            // The "delete" tag is sent with the dialog, but onChoseYes and onChoseNo do not look
            // at it.
            ConfirmDialog(activity!!).show(this, this, message = getString(R.string.ban_co_chac_xoa_cay), tag = "delete")
        }
    }

    override fun onChoseYes(tag: String?) {
        mViewModel?.removeFarm(mDeleteFarm)
    }

    override fun onChoseNo(tag: String?) {
    }

    /**
     * Shows the action's animation for a second, then loads the plots again.
     */
    private fun showSurmount(type: Farm.TYPE) {
        val dialogSurmount = DialogSurmount(activity!!, type)
        dialogSurmount.show()
        // The one-second timer runs on the io scheduler. Its result is observed on the main thread
        // because dismissing a dialog and refreshing touch the UI.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialogSurmount.dismiss()
                    refreshData()
                }
    }

    /**
     * Throws if the fragment is not attached to a HomeActivity.
     */
    override fun getViewContext(): Context = (activity as HomeActivity?)!!
}
