/*
 * Lets list diffing treat two AdminMarket entries as the same listing when their itemId matches. A
 * row counts as changed only when its photo, price or item name differs.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import com.base.recyclerview.ItemComparator
import com.priroto.data.market.AdminMarket
import javax.inject.Inject

class AdminMarketComparator @Inject constructor() : ItemComparator<AdminMarket> {
    override fun areItemsTheSame(item1: AdminMarket, item2: AdminMarket): Boolean {
        return item1.itemId == item2.itemId
    }

    override fun areContentsTheSame(item1: AdminMarket, item2: AdminMarket): Boolean {
        return item1.item.photo.equals(item2.item.photo) &&
                item1.price == item2.price &&
                item1.item.name.equals(item2.item.name)
    }
}
