package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import com.base.dialog.ConfirmDialog
import com.base.viewmodel.CommonView
import com.priroto.data.farm.Farm
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest

/**
 * Combines row clicks, the harvest and delete dialogs' answers and the view model's results.
 */
interface FarmView : CommonView, FarmAdapter.OnFarmClickListener, DialogConfirmHarvest.DialogConfirmHarvestListener,
        ConfirmDialog.OnYesListener, ConfirmDialog.OnNoListener {
    fun getFarmsSuccess(farms: List<Farm>)
    fun takeCareSuccess(type: Farm.TYPE)
    fun notEnoughItem()
    fun harvestSuccess()
}
