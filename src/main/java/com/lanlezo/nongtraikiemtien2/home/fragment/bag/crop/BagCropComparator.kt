/*
 * Decides for the list differ whether two CropBag entries are the same row and whether that row
 * needs redrawing.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import com.base.recyclerview.ItemComparator
import com.priroto.data.bag.CropBag

import javax.inject.Inject

class BagCropComparator @Inject constructor() :
        ItemComparator<CropBag> {
    override fun areItemsTheSame(item1: CropBag, item2: CropBag): Boolean {
        // Identity comes from the bag entry id alone.
        return item1.id == item2.id
    }

    override fun areContentsTheSame(item1: CropBag, item2: CropBag): Boolean {
        // Equal only when the crop photo, count and crop name all match; a null crop throws.
        val photo = item1.crop!!.photo == item2.crop!!.photo
        val number = item1.numbers == item2.numbers
        val name = item1.crop!!.name == item2.crop!!.name
        return photo && number && name
    }
}
