/*
 * Shows market listings in a RecyclerView, inflating one ItemUserMarketBinding per row and filling
 * it in from the holder. The injected fragment is kept as the buy listener, so a tap on a row's
 * buy button goes back to the fragment with that row's listing. The holder puts the listing on the
 * binding and loads the crop photo through the shared Glide request manager. It shows the buy
 * button only for listings whose isSeller flag is set.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.recyclerview.RecyclerAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.priroto.data.market.UserMarket
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.ItemUserMarketBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UserMarketAdapter
@Inject constructor(
  context: UserMarketFragment,
  val requestManager:RequestManager) : RecyclerAdapter<UserMarketAdapter.ViewHolder, UserMarket>() {

  private var mOnUserMarketClickListener:OnUserMarketClickListener
  init {
    mOnUserMarketClickListener = context
  }


  override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
    val  binding = ItemUserMarketBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return ViewHolder(binding, requestManager)
  }
  
    // Each bind subscribes to that button's clicks, and throttleFirst passes the first tap and
    // drops any others in the next 500 ms, so a quick double tap makes one buy call.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      super.onBindViewHolder(holder, position)
      // Throttle repeated taps on the buy button
      RxView.clicks(holder.mItemUserMarketBinding.btnBuy).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe{
        mOnUserMarketClickListener.onBuyClick(itemList.get(position))
      }
    }


  class ViewHolder(binding: ItemUserMarketBinding, val requestManager: RequestManager) : BaseHolder<ItemUserMarketBinding, UserMarket>(binding) {
    var mItemUserMarketBinding:ItemUserMarketBinding
    init {
      mItemUserMarketBinding = binding
    }

    override fun bindData(data: UserMarket) {
      getMViewDataBinding().setUserMarket(data)
      // The ic_loading drawable is shown both while the photo loads and when the load fails.
      requestManager.load(data.crop.photo).apply(RequestOptions().placeholder(R.drawable.ic_loading).error(R.drawable.ic_loading)).into(mViewDataBinding.ivCrop)
      if (data.isSeller){
        mViewDataBinding.btnBuy.visibility = View.VISIBLE
      } else {
        mViewDataBinding.btnBuy.visibility = View.GONE
      }

    }
  }


  interface OnUserMarketClickListener {
    fun onBuyClick(data:UserMarket)
  }
}
