/*
 * Asks for an amount, checks it against limit and hands an accepted amount to the listener before
 * closing. The layout is bound to this instance and to limit, and reads obserAmount.
 * show(listener) must run before onNumberCropClick, since the listener is lateinit and set only
 * there.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.base.dialog.BaseDialog
import com.base.utils.onClick
import com.base.utils.showToast
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogNumberDrillBinding

class DialogNumberDrill(context: Context, var limit: Int) : BaseDialog<DialogNumberDrillBinding>(context) {
    val obserAmount = ObservableField("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.event = this
        mViewDataBinding.limit = limit
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
        // Closing with the icon dismisses without calling the listener.
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_number_drill
    }
    fun show(dialogNumberDrillListener: DialogNumberDrillListener) {
        this.mDialogNumberDrillListener = dialogNumberDrillListener
        super.show()
    }

    /**
     * Empty input is ignored silently. An amount above limit shows a toast and keeps the dialog
     * open, and an amount equal to limit is accepted. Example with limit 5: "6" shows the toast,
     * while "5" calls drillCropDialog("5") and then dismisses.
     */
    fun onNumberCropClick() {
        if (obserAmount.get()!! == "") {
            return
        }
        else if(obserAmount.get()!!.toInt() > limit) {
            showToast(context, getContext().getString(R.string.khong_du_dat))
        }
        else {
            mDialogNumberDrillListener.drillCropDialog(obserAmount.get()!!)
            dismiss()
        }
    }

    private lateinit var mDialogNumberDrillListener: DialogNumberDrillListener

    interface DialogNumberDrillListener {
        fun drillCropDialog(amount: String)
    }

}
