/*
 * Contract for market storage: listing and withdrawing user crops, buying admin items, and
 * streaming both markets.
 */
package com.priroto.data.market.firebase

import com.priroto.data.market.AdminMarket
import com.priroto.data.market.UserMarket
import io.reactivex.Observable

interface MarketDatabase {
    fun removeCropFromMarket(userMarket: UserMarket)
    fun dontSell(userMarket: UserMarket)
    fun sellCrop(userMarket: UserMarket)
    fun userMarket(): Observable<UserMarket>
    fun adminMarket(): Observable<List<AdminMarket>>
    fun buyItemAdmin(data: AdminMarket, amount: String, total: String)
}
