/*
 * Shows admin market listings in a RecyclerView, inflating one data-bound row per item, binding
 * the item to the layout and loading its photo with Glide. Taps on a row's buy button go back to
 * the fragment that created the adapter, through OnAdminMarketClickListener. The fragment and the
 * Glide RequestManager both come in through the injected constructor.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.recyclerview.RecyclerAdapter
import com.base.utils.onClick
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.priroto.data.market.AdminMarket
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.ItemAdminMarketBinding
import javax.inject.Inject

class AdminMarketAdapter @Inject constructor(context: AdminMarketFragment, requestManager: RequestManager)
    : RecyclerAdapter<AdminMarketAdapter.ViewHolder, AdminMarket>() {

    var requestManager: RequestManager = requestManager

    /**
     * The injected fragment doubles as the click listener, so AdminMarketFragment has to be an
     * OnAdminMarketClickListener for this assignment to compile.
     */
    private var mOnAdminMarketClickListener: OnAdminMarketClickListener = context

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemAdminMarketBinding = ItemAdminMarketBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return ViewHolder(itemAdminMarketBinding, requestManager)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base adapter's binding runs first. The click handler is then set again on every
        // bind, so a recycled row's button reports the item at the position it was most recently
        // bound to.
        super.onBindViewHolder(holder, position)
        holder.mItemAdminMarketBinding.btnBuy.onClick {
            mOnAdminMarketClickListener.onBuyClick(itemList[position])
        }
    }

    interface OnAdminMarketClickListener {
        fun onBuyClick(data: AdminMarket)
    }

    class ViewHolder(var mItemAdminMarketBinding: ItemAdminMarketBinding,
                     private val requestManager: RequestManager)
        : BaseHolder<ItemAdminMarketBinding, AdminMarket>(mItemAdminMarketBinding) {

        override fun bindData(data: AdminMarket) {
            mViewDataBinding.apply {
                item = data
            }

            // ic_loading is shown both while the photo loads and when loading fails, so a missing
            // or broken photo URL leaves the loading image in place.
            requestManager.load(data.item.photo).apply(RequestOptions().placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)).into(mViewDataBinding.ivCrop)
        }
    }
}
