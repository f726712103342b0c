/*
 * Supplies the rows of the bag list: each row inflates the item layout, binds a bag entry, loads
 * its photo with Glide and reports sell-button taps. The listener is the injected fragment, stored
 * once in init and handed to every holder, so all rows report to that one fragment.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.recyclerview.RecyclerAdapter
import com.base.utils.onClick
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.priroto.data.bag.ItemBag
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.ItemBagItemBinding
import javax.inject.Inject

class BagItemAdapter @Inject constructor(
    context: BagItemFragment,
    val requestManager: RequestManager
) :
        RecyclerAdapter<BagItemAdapter.ViewHolder, ItemBag>() {
    private var mOnItemBagClickListener: OnItemBagClickListener

    init {
        // BagItemFragment implements BagItemView, which extends OnItemBagClickListener.
        mOnItemBagClickListener = context
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val binding =
            ItemBagItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(
            binding,
            requestManager,
            mOnItemBagClickListener
        )
    }

    class ViewHolder(
        var binding: ItemBagItemBinding,
        private val requestManager: RequestManager,
        var onItemBagClickListener: OnItemBagClickListener
    ) :
        BaseHolder<ItemBagItemBinding, ItemBag>(binding) {

        override fun bindData(data: ItemBag) {
            mViewDataBinding.item = data
            // The same drawable is used as placeholder and error image, so a photo that is slow or
            // fails to load both show the loading icon.
            requestManager.load(data.item.photo)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_loading)
                )
                .into(mViewDataBinding.ivItem)
            // The click handler is set again on every bind, so a recycled row reports the entry it
            // currently shows rather than an earlier one.
            mViewDataBinding.btnSell.onClick {
                onItemBagClickListener.onBuyItemClick(
                    data
                )
            }
        }

    }

    interface OnItemBagClickListener {

        fun onBuyItemClick(item: ItemBag)
    }
}
