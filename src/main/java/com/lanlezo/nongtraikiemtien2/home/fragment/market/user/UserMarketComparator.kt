/*
 * Treats two listings as the same entry when idCrop matches, and as unchanged only when crop
 * photo, price and crop name all match; other fields are ignored.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import com.base.recyclerview.ItemComparator
import com.priroto.data.market.UserMarket

import javax.inject.Inject

class UserMarketComparator @Inject constructor() : ItemComparator<UserMarket> {
  override fun areItemsTheSame(item1: UserMarket, item2: UserMarket): Boolean {
    return item1.idCrop == item2.idCrop
  }

  override fun areContentsTheSame(item1: UserMarket, item2: UserMarket): Boolean {
    return item1.crop.photo == item2.crop.photo && item1.price == item2.price && item1.crop.name == item2.crop.name
  }
}
