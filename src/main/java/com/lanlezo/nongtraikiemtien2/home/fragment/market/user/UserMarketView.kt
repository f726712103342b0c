/*
 * Contract the user market fragment fulfils: common view calls, adapter clicks and confirm-dialog
 * yes and no callbacks, plus methods for loaded listings, a context and a completed deal.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import android.content.Context
import com.base.dialog.ConfirmDialog
import com.base.viewmodel.CommonView
import com.priroto.data.market.UserMarket

interface UserMarketView : CommonView ,
        UserMarketAdapter.OnUserMarketClickListener,
        ConfirmDialog.OnNoListener,
        ConfirmDialog.OnYesListener{
    fun getUserMarketSuccess(userMarkets: List<UserMarket>)
    fun getContextView() : Context
    fun dealSuccess()
}
