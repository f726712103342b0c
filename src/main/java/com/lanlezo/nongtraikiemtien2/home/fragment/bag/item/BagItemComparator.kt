/*
 * Decides whether two bag entries are the same entry, by id alone, and whether their shown content
 * is unchanged: item photo, count and item name must all match.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import com.base.recyclerview.ItemComparator
import com.priroto.data.bag.ItemBag
import javax.inject.Inject

class BagItemComparator @Inject constructor() :
    ItemComparator<ItemBag> {

    override fun areItemsTheSame(item1: ItemBag, item2: ItemBag) = item1.id == item2.id

    override fun areContentsTheSame(item1: ItemBag, item2: ItemBag) =
        item1.item.photo == item2.item.photo && item1.numbers == item2.numbers &&
                item1.item.name == item2.item.name

}
