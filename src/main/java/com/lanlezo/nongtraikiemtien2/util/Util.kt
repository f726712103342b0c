/*
 * Reports connectivity for a view: when offline it shows the no_network string as an error and
 * returns false.
 */
package com.lanlezo.nongtraikiemtien2.util

import com.base.utils.NetworkUtil
import com.base.viewmodel.CommonView
import com.lanlezo.nongtraikiemtien2.R

object Util {

    fun validateNetwork(view: CommonView): Boolean {
        val isConnected = NetworkUtil.isConnected(view.viewContext)
        if (!isConnected) {
            view.showError(Throwable(view.viewContext.getString(R.string.no_network)))
            return false
        }
        return true
    }
}
