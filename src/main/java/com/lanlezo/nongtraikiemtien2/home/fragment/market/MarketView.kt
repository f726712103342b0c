/*
 * Market screen view contract that adds nothing to CommonView.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import com.base.viewmodel.CommonView

interface MarketView : CommonView
