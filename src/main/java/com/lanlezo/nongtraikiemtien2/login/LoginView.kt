/*
 * Contract the login activity fulfils: access to the screen, opening home, the device ID failure
 * message, and InformDialog confirmations.
 */
package com.lanlezo.nongtraikiemtien2.login

import com.base.activity.BaseActivity
import com.base.dialog.InformDialog
import com.base.viewmodel.CommonView

interface LoginView: CommonView, InformDialog.OnConfirmListener {
    fun getActivity(): BaseActivity<*, *>
    fun openHomeScreen()
    fun loginFailedDeviceId()
}
