/*
 * View contract for the crop tab. It merges the row click callbacks and both dialog listeners with
 * results for loading the bag crops and for a finished drill.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import com.base.viewmodel.CommonView
import com.priroto.data.bag.CropBag
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell

import java.util.ArrayList

interface BagCropView : CommonView,BagCropAdapter.OnCropBagClickListener, DialogNumberDrill.DialogNumberDrillListener ,DialogSell.DialogSellListener{
    fun getBagCropSuccess(cropBags : ArrayList<CropBag>)
    fun drillSuccess()

}
