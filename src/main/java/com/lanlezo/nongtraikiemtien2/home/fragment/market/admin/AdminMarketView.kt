/*
 * Contract for the admin market screen: it receives the loaded admin market list and a purchase
 * confirmation, and also takes adapter clicks and buy-dialog callbacks.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import com.base.viewmodel.CommonView
import com.priroto.data.market.AdminMarket
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy

interface AdminMarketView : CommonView, AdminMarketAdapter.OnAdminMarketClickListener,
    DialogMarketAdminBuy.DialogMarketAdminListener {
    fun getAdminMarketSuccess(mAdminMarket: List<AdminMarket>)
    fun dealSuccess()
}
