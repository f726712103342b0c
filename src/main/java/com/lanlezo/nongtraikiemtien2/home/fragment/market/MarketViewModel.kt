/*
 * View model exposing an observable loading flag for data binding, starting as false.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import android.databinding.ObservableBoolean

import com.base.viewmodel.FragmentViewModel

class MarketViewModel : FragmentViewModel() {

    val isLoading = ObservableBoolean(false)

    fun onRefresh() {
    }
}
