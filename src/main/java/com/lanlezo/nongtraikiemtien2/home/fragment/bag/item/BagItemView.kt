/*
 * Callbacks the fragment answers: loaded bag entries, common view calls and row taps.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import com.base.viewmodel.CommonView
import com.priroto.data.bag.ItemBag

interface BagItemView : CommonView, BagItemAdapter.OnItemBagClickListener {

    fun getBagItemSuccess(itemBags: List<ItemBag>)
}
