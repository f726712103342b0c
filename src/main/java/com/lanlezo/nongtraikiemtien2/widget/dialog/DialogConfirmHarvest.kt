/*
 * Asks the user to harvest or to take care. The caller hands a listener to show(listener), and the
 * layout calls the two click handlers through the event binding. Each handler reports the choice
 * to that listener and then closes the dialog. The close icon dismisses the dialog without telling
 * the listener.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.base.dialog.BaseDialog
import com.base.utils.onClick
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogConfirmHarvestBinding

class DialogConfirmHarvest(context: Context) : BaseDialog<DialogConfirmHarvestBinding>(context) {
    /**
     * This is set only in show(listener). A click handler that runs after the dialog was opened
     * some other way throws UninitializedPropertyAccessException.
     */
    private lateinit var mDialogConfirmHarvestListener: DialogConfirmHarvestListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.event = this
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT
                    , WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)

        }

        findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
    }

    fun show(dialogConfirmHarvestListener: DialogConfirmHarvestListener) {
        mDialogConfirmHarvestListener = dialogConfirmHarvestListener
        // The listener is stored before the dialog is shown, so the first click already finds it.
        super.show()
    }

    fun onHarvestClick() {
        // The listener runs before dismiss, while the dialog is still on screen.
        mDialogConfirmHarvestListener.harvestDialog()
        dismiss()
    }

    fun onTakeCareClick() {
        mDialogConfirmHarvestListener.takeCareDialog()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_harvest
    }

    interface DialogConfirmHarvestListener {
        fun harvestDialog()
        fun takeCareDialog()
    }
}
