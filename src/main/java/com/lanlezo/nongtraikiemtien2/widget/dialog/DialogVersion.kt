/*
 * Asks whether to update and reports the choice to a listener. The layout is bound to this
 * instance and calls onUpdateVersion or onDeclineUpdateDialog, and each of these notifies the
 * listener first and then dismisses. The back key and outside taps do not close the dialog.
 * show(listener) must be called before either handler, since the listener is lateinit and set only
 * there.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.base.dialog.BaseDialog
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogVersionBinding

class DialogVersion(context: Context) : BaseDialog<DialogVersionBinding>(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.event = this
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_version
    }
    fun show(dialogVersionListener: DialogVersionListener) {
        this.mDialogVersionListener = dialogVersionListener
        super.show()
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    fun onUpdateVersion() {
        mDialogVersionListener.updateVersionDialog()
        dismiss()
    }

    fun onDeclineUpdateDialog() {
        mDialogVersionListener.declineUpdateDialog()
        dismiss()
    }

    private lateinit var mDialogVersionListener: DialogVersionListener

    /**
     * Each handler calls exactly one of these methods per click.
     */
    interface DialogVersionListener {
        fun updateVersionDialog()
        fun declineUpdateDialog()
    }

}
