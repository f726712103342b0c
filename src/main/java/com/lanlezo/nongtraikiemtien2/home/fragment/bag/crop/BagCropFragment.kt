/*
 * Shows the user's crop bag in a list and handles planting and selling from it. The view model
 * loads the bag and calls back into getBagCropSuccess, which filters and sorts the entries off the
 * main thread before handing them to the adapter. The planting flow uses onDrillClick to open
 * DialogNumberDrill, then drillCropDialog to check the amount. The selling flow uses onSellClick
 * to open DialogSell, then sellCropDialog to check the input. Each pair passes the chosen crop,
 * bag and field count through mutable fields, so the click method must run before its dialog
 * callback.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import android.content.Context
import android.support.v4.app.Fragment
import com.base.fragment.BaseInjectingFragment
import com.base.utils.showLongToast
import com.base.utils.showToast
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.bag.CropBag
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.Crop
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropBagDao
import com.priroto.data.database.CropDao
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.market.firebase.FirebaseMarketDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagCropBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.util.Util
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Dagger builds the dependencies, and BagCropView is the callback surface for the view model, the
 * adapter and the dialogs.
 */
class BagCropFragment : BaseInjectingFragment<FragmentBagCropBinding, BagCropViewModel, BagCropComponent>(), BagCropView {

    /**
     * The module gets this fragment, so bindings in BagCropModule can reach it as the view.
     */
    override fun createComponent(): BagCropComponent? {
        return DaggerBagCropComponent
                .builder()
                .bagCropModule(BagCropModule(this))
                .appComponent(App.component()).build()
    }

    override fun onInject(component: BagCropComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<BagCropViewModel> {
        return BagCropViewModel::class.java
    }

    /**
     * Each assignment goes through getMViewModel()?, so if the view model does not exist yet when
     * injection runs, all eight fields stay unset without any error.
     */
    @Inject
    fun setViewModelDependencies(bagDatabase: FirebaseBagDatabase,
                                 farmDatabase: FirebaseFarmDatabase,
                                 cropDatabase: FirebaseCropDatabase,
                                 firebaseMarketDatabase: FirebaseMarketDatabase,
                                 sharePreferenceManager: SharePreferenceManager,
                                 userDatabase: FirebaseUserDatabase,
                                 cropDao: CropDao,
                                 cropBagDao: CropBagDao) {
        getMViewModel()?.mFirebaseBagDatabase = bagDatabase
        getMViewModel()?.mFirebaseFarmDatabase = farmDatabase
        getMViewModel()?.mFirebaseCropDatabase = cropDatabase
        getMViewModel()?.mFirebaseMarketDatabase = firebaseMarketDatabase
        getMViewModel()?.mSharePreferenceManager = sharePreferenceManager
        getMViewModel()?.mUserDatabase = userDatabase
        getMViewModel()?.mCropDao = cropDao
        getMViewModel()?.mCropBagDao = cropBagDao
    }

    @Inject
    lateinit var mAdapter: BagCropAdapter

    @Inject
    lateinit var mFirebaseDatabase: FirebaseDatabase

    private lateinit var mUserCropDB: DatabaseReference

    private lateinit var mSellDialog: DialogSell

    @Inject
    lateinit var mCropBagDao: CropBagDao

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager

    override fun onVisible() {
        super.onVisible()
        // The "user_crops" reference is re-fetched each time the fragment becomes visible.
        mUserCropDB = mFirebaseDatabase.getReference("user_crops")
        getMViewDataBinding().setViewModel(getMViewModel())
        mViewDataBinding.rvBagCrop.adapter = mAdapter
        // A null item animator turns off change animations when mAdapter.update replaces the list.
        mViewDataBinding.rvBagCrop.itemAnimator = null
    }

    /**
     * Called with the loaded bag, and it shows a loading indicator that only the successful
     * subscription hides.
     */
    override fun getBagCropSuccess(cropBags: ArrayList<CropBag>) {
        showLoading()
        // This is true only when no element is null. An empty list also gives true.
        val isNotNull = cropBags.map { it != null }.contains(false).not()
        if (!isNotNull) {
            (activity as HomeActivity?)?.let {
                showLongToast(it, "Đã có lỗi! Hãy kéo mạnh xuống để tải lại trang Túi đồ nhé!")
            }
        }
        // An empty list passes the null check but does nothing further here.
        if (isNotNull && cropBags.isNotEmpty()) {
            // Drops the "Crop000" entry (the field count), sorts by id on the io scheduler and
            // delivers the result on the main thread.
            Observable.fromIterable(cropBags)
                    .filter { cropBag ->
                        cropBag.id != "Crop000"
                    }
                    .toList()
                    .map { list ->
                        list.sortedWith(compareBy { bag -> bag.id })
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        hideLoading()
                        mAdapter.update(list)

                    }, {
                        (activity as HomeActivity?)?.let {
                            showLongToast(it, "Đã có lỗi! Hãy kéo mạnh xuống để tải lại trang Túi đồ nhé!")
                        }
                    })
        }
    }

    /**
     * These fields hold the crop, bag entry and available field count chosen in onDrillClick,
     * which drillCropDialog later reads.
     */
    private lateinit var mDialogNumberDrill: DialogNumberDrill
    private var mCurrentCrop: Crop = Crop()
    private var mCropBag: CropBag = CropBag()
    private var mNumberField: Int = 0
    /**
     * Reads the field count first, then opens the planting dialog capped at that count.
     */
    override fun onDrillClick(crop: Crop, cropBag: CropBag) {
        if (Util.validateNetwork(this)) {
            // The "Crop000" bag entry holds the number of available fields
            mCropBagDao.getCropBagById("Crop000")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        showLoading()
                    }
                    .doFinally {
                        hideLoading()
                    }
                    .subscribe({ bag ->
                        mNumberField = bag.numbers.toInt()
                        mCurrentCrop = crop
                        mCropBag = cropBag
                        mDialogNumberDrill = DialogNumberDrill(activity!!, bag.numbers.toInt())
                        mDialogNumberDrill.show(this)
                        (activity as HomeActivity?)?.let {
                            showLongToast(it, String.format(getString(R.string.co_the_thu_hoach_sau), mCurrentCrop.timeHarvest))
                        }
                    }, {
                        (activity as HomeActivity?)?.let {
                            // Any error from the lookup, including a missing "Crop000" entry, ends
                            // up in this toast.
                            showToast(it, getString(R.string.khong_du_dat))
                        }
                    })
        }
    }

    override fun drillSuccess() {
        // Reloads the bag so the counts reflect the planting.
        getMViewModel()?.onRefresh()
    }

    /**
     * Throws when the fragment has no HomeActivity, for example after it is detached.
     */
    override fun getViewContext(): Context = (activity as HomeActivity?) ?: throw NullPointerException()

    override fun getLayoutId(): Int = R.layout.fragment_bag_crop

    companion object {
        /**
         * Creates the fragment through Fragment.instantiate with no arguments bundle.
         */
        fun newInstance(context: Context): BagCropFragment = Fragment.instantiate(context, BagCropFragment::class.java.name, null) as BagCropFragment
    }

    /**
     * Stores the crop for sellCropDialog. Because mCurrentCrop and crop are the same object, the
     * passed crop's numbers field is overwritten too.
     */
    override fun onSellClick(crop: Crop, numbers: Long) {
        if (Util.validateNetwork(this)) {
            mCurrentCrop = crop
            // Converting Long to Int keeps only the low 32 bits, so counts above Int.MAX_VALUE
            // wrap.
            mCurrentCrop.numbers = numbers.toInt().toString()
            mSellDialog = DialogSell(activity!!, crop)
            mSellDialog.show(this@BagCropFragment)
        }
    }

    /**
     * The dialog stays open when validation fails, so the user can correct the input.
     */
    override fun sellCropDialog(amount: String, price: String, total: String) {
        if (Util.validateNetwork(this)) {
            if (isValid(amount, price, total)) {
                getMViewModel()?.apply {
                    // Passes the activity's serverTime and throws if the fragment is no longer
                    // attached to a HomeActivity.
                    sellCrop(amount, price, mCurrentCrop.id, total, mCurrentCrop, (activity as HomeActivity?)?.serverTime
                            ?: throw NullPointerException())
                }
                mSellDialog.dismiss()
                (activity as HomeActivity?)?.let { showToast(it, getString(R.string.thuc_hien_thanh_cong)) }
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast. total is never inspected.
     * Non-empty but non-numeric text makes toInt throw.
     */
    private fun isValid(amount: String, price: String, total: String): Boolean {
        if (amount == "" || price == "") {
            (activity as HomeActivity?)?.let { showToast(it, getString(R.string.nhap_day_du_thong_tin)) }
            return false
        }
        return when {
            // Example: with a stock of 50, an amount of 60 stops here.
            amount.toInt() > mCurrentCrop.numbers.toInt() -> {
                (activity as HomeActivity?)?.let { showToast(it, getString(R.string.invalid_so_luong_can_ban)) }
                false
            }
            amount.toInt() == 0 -> {
                (activity as HomeActivity?)?.let { showToast(it, getString(R.string.invalid_so_luong)) }
                false
            }
            // The price bounds are inclusive. With min 10 and max 20, prices 10 and 20 pass and 21
            // fails.
            price.toInt() < mCurrentCrop.minPrice.toInt() || price.toInt() > mCurrentCrop.maxPrice.toInt() -> {
                (activity as HomeActivity?)?.let { showToast(it, String.format(getString(R.string.gia_tri_trong_khoang), mCurrentCrop.minPrice, mCurrentCrop.maxPrice)) }
                false
            }
            // Only amounts of at least 30 pass. With a stock of 50 and a valid price, 25 reaches
            // the else branch and 40 returns true.
            amount.toInt() >= 30 -> true
            else -> {
                (activity as HomeActivity?)?.let { showLongToast(it, getString(R.string.so_luong_ban_phai_lon_hon_20)) }
                false
            }
        }
    }

    /**
     * Called by the view to reload the bag through the view model.
     */
    override fun refreshData() {
        getMViewModel()?.onRefresh()
    }

    override fun drillCropDialog(amount: String) {
        if (Util.validateNetwork(this)) {
            // An empty amount returns silently with no toast.
            if (amount == "") return
            amount.let { amount ->
                when {
                    amount.toInt() == 0 -> run {
                        (activity as HomeActivity?)?.let {
                            showToast(it, getString(R.string.nhap_dung_so_luong))
                        }
                    }
                    // The field limit is checked before seed stock. With 5 fields and 3 seeds, an
                    // amount of 6 gets khong_du_dat and 4 gets khong_du_hat_giong.
                    amount.toInt() > mNumberField -> run {
                        (activity as HomeActivity?)?.let {
                            showToast(it, getString(R.string.khong_du_dat))
                        }
                    }
                    amount.toInt() > mCropBag.numbers.toInt() -> run {
                        (activity as HomeActivity?)?.let {
                            showToast(it, getString(R.string.khong_du_hat_giong))
                        }
                    }
                    else -> {
                        // mCurrentCrop and mNumberField come from the last onDrillClick. The
                        // success toast and the interstitial ad follow right after the view model
                        // call, without waiting for drillSuccess.
                        getMViewModel()?.crops(mCurrentCrop, amount.toInt())
                        (activity as HomeActivity?)?.let {
                            showToast(it, getString(R.string.thuc_hien_thanh_cong))
                        }
                        (activity as HomeActivity?)?.showInterstitialAd(false)
                    }
                }
            }
        }
    }
}
