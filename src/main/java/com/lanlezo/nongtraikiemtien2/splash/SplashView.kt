/*
 * Callbacks the splash activity implements: answers from the version dialog and the confirm
 * dialog, plus getCropsSuccess to signal that loading succeeded.
 */
package com.lanlezo.nongtraikiemtien2.splash

import com.base.dialog.ConfirmDialog
import com.base.viewmodel.CommonView
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogVersion

interface SplashView: CommonView, DialogVersion.DialogVersionListener, ConfirmDialog.OnNoListener, ConfirmDialog.OnYesListener {
    fun getCropsSuccess()
}
