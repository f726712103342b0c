/*
 * Lists the crops in the bag as RecyclerView rows. Each ViewHolder binds a CropBag, loads its
 * photo through the injected Glide RequestManager, and sends sell and drill taps to the listener.
 * That listener is the BagCropFragment passed in at construction. removeItem drops one row and
 * animates its removal.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.recyclerview.RecyclerAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.priroto.data.bag.CropBag
import com.priroto.data.crop.Crop
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.ItemBagCropBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BagCropAdapter @Inject constructor(
        context: BagCropFragment,
        var requestManager: RequestManager
) : RecyclerAdapter<BagCropAdapter.ViewHolder, CropBag>() {
    /**
     * The fragment given to the constructor doubles as the click listener, so BagCropFragment must
     * implement OnCropBagClickListener.
     */
    private var mOnCropBagClickListener: OnCropBagClickListener = context




    interface OnCropBagClickListener {
        fun onSellClick(crop: Crop, numbers: Long)
        fun onDrillClick(crop: Crop, cropBag: CropBag)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val binding = ItemBagCropBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, requestManager, mOnCropBagClickListener)
    }

    class ViewHolder(
            var binding: ItemBagCropBinding,
            private var requestManager: RequestManager,
            var onCropBagClickListener: OnCropBagClickListener
    ) : BaseHolder<ItemBagCropBinding, CropBag>(binding) {

        override fun bindData(data: CropBag) {

            mViewDataBinding.crop = data
            // The loading drawable is shown both while the photo loads and when loading fails.
            requestManager.load(data.crop.photo).apply(RequestOptions().placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)).into(mViewDataBinding.ivCrop)
            // "Crop000" is the empty entry, which can be neither sold nor drilled
            if (data.crop?.id == "Crop000") {
                mViewDataBinding.btnSell.visibility = View.INVISIBLE
                mViewDataBinding.btnDrill.visibility = View.INVISIBLE
            } else {
                mViewDataBinding.btnSell.visibility = View.VISIBLE
                mViewDataBinding.btnDrill.visibility = View.VISIBLE
            }
            // throttleFirst passes the first tap and drops further taps for the next 4000 ms, so a
            // quick double tap fires only one drill.
            RxView.clicks(mViewDataBinding.btnDrill).throttleFirst(4000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        onCropBagClickListener.onDrillClick(data.crop!!, data)
                    }
            RxView.clicks(mViewDataBinding.btnSell).throttleFirst(4000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // Sell reports the crop together with the full count held, converted from
                        // numbers to Long.
                        onCropBagClickListener.onSellClick(data.crop!!, data.numbers.toLong())
                    }
        }
    }

    fun removeItem(position: Int) {
        // The backing list shrinks first, so the adapter's count already matches when
        // notifyItemRemoved animates the row away. An out-of-range position makes removeAt throw.
        itemList?.removeAt(position)
        notifyItemRemoved(position)
    }
}
