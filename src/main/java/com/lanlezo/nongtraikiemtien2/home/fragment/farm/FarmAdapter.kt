/*
 * Shows a list of Farm records as two kinds of RecyclerView row. getItemViewType picks the kind
 * from each plot's cropId, getViewHolder inflates the matching binding, and that holder's bindData
 * fills the row. A farm row works out the growth stage, the time left and the diseases from
 * App.mServerTime, and passes its button taps to OnFarmClickListener. A field row only shows its
 * crop. The listener is the FarmFragment passed to the constructor.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.recyclerview.RecyclerAdapter
import com.base.utils.onClick
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.priroto.data.FirebaseConst
import com.priroto.data.farm.Farm
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.ItemFarmBinding
import com.lanlezo.nongtraikiemtien2.databinding.ItemFieldBinding
import javax.inject.Inject

/**
 * Planted plots get a farm row; a plot of free land (cropId Crop000) gets a field row.
 */
class FarmAdapter @Inject constructor(context: FarmFragment, var requestManager: RequestManager)
    : RecyclerAdapter<RecyclerAdapter.BaseHolder<*, Farm>, Farm>() {

    /**
     * View type codes returned by getItemViewType and checked in getViewHolder; they only need to
     * differ.
     */
    private val VIEW_TYPE_FIELD = 0
    private val VIEW_TYPE_FARM = 1

    /**
     * Every FarmViewHolder gets this same listener, which is the owning fragment.
     */
    private var mOnFarmClickListener: OnFarmClickListener = context

    override fun getItemViewType(position: Int): Int {
        // A cropId equal to FirebaseConst.FIELD_ID means free land, and every other value means a
        // planted plot.
        return if (itemList[position].cropId == FirebaseConst.FIELD_ID) VIEW_TYPE_FIELD else VIEW_TYPE_FARM
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<*, Farm> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_FIELD) {
            // A field holder gets no listener, so a field row sends no taps to the fragment.
            FieldViewHolder(ItemFieldBinding.inflate(inflater, parent, false), requestManager)
        } else {
            FarmViewHolder(ItemFarmBinding.inflate(inflater, parent, false), requestManager, mOnFarmClickListener)
        }
    }

    /**
     * Implemented by FarmFragment, which checks the network and the plot before it acts.
     */
    interface OnFarmClickListener {
        fun onTakeCareClick(farm: Farm, type: Farm.TYPE)
        fun onHarvestClick(farm: Farm)
        fun onDeleteClick(farm: Farm)
    }

    class FieldViewHolder(binding: ItemFieldBinding, private val requestManager: RequestManager)
        : BaseHolder<ItemFieldBinding, Farm>(binding) {

        override fun bindData(data: Farm) {
            // The loading drawable is the placeholder while the image loads and also the image
            // shown if the load fails.
            mViewDataBinding.crop = data.crop
            requestManager.load(data.crop.photo).apply(RequestOptions().placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)).into(mViewDataBinding.ivCrop)
        }
    }

    class FarmViewHolder(binding: ItemFarmBinding, private val requestManager: RequestManager,
                         var onFarmClickListener: OnFarmClickListener)
        : BaseHolder<ItemFarmBinding, Farm>(binding) {

        override fun bindData(data: Farm) {
            val context = itemView.context
            // The server time is read once, so the stage and the minutes left come from the same
            // moment.
            val now = App.mServerTime
            val phase = data.phase(now)
            mViewDataBinding.farm = data
            val crop = data.crop
            // The phase must be from 1 to 6, so phase 3 picks phase3Image. An empty stage image
            // falls back to crop.photo.
            val image = listOf(crop.phase1Image, crop.phase2Image, crop.phase3Image, crop.phase4Image,
                    crop.phase5Image, crop.phase6Image)[phase - 1].ifEmpty { crop.photo }
            requestManager.load(image).apply(RequestOptions().placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)).into(mViewDataBinding.ivCrop)
            // The "6" matches the six stage images in the list above.
            mViewDataBinding.tvEvolve.text = context.getString(R.string.giai_doan, phase.toString(), "6")
            val minutesLeft = data.minutesLeft(now)
            // A value of 0 or less shows the harvest-ready text instead of a countdown.
            mViewDataBinding.tvTime.text = if (minutesLeft > 0)
                context.getString(R.string.thoi_gian_con_lai, minutesLeft.toString())
            else
                context.getString(R.string.co_the_thu_hoach)
            // Each care type is paired with its disease text, and only the diseases the plot has
            // are kept. If water and grub are flagged, the row reads "<water text>, <grub text>".
            val diseases = listOf(Farm.TYPE.WATER to R.string.benh_thieu_nuoc, Farm.TYPE.GRUB to R.string.benh_sau,
                    Farm.TYPE.FERTILIZER to R.string.benh_thieu_phan)
                    .filter { data.hasDisease(it.first) }
                    .joinToString(", ") { context.getString(it.second) }
            // No diseases gives an empty string, which is replaced by the healthy text.
            mViewDataBinding.tvDisease.text = diseases.ifEmpty { context.getString(R.string.khoe_manh) }
            // The click handlers are set again on every bind and capture the current data, so a
            // reused holder reports the plot it shows now.
            mViewDataBinding.ivBinhTuoiNuoc.onClick { onFarmClickListener.onTakeCareClick(data, Farm.TYPE.WATER) }
            mViewDataBinding.ivThuocTruXau.onClick { onFarmClickListener.onTakeCareClick(data, Farm.TYPE.GRUB) }
            mViewDataBinding.ivPhanBon.onClick { onFarmClickListener.onTakeCareClick(data, Farm.TYPE.FERTILIZER) }
            mViewDataBinding.ivThuHoach.onClick { onFarmClickListener.onHarvestClick(data) }
            mViewDataBinding.ivXoa.onClick { onFarmClickListener.onDeleteClick(data) }
        }
    }
}
