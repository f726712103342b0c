/*
 * Shows a non-cancelable withdrawal notice whose message depends on the user's cash and
 * dangChoThanhToan values. onCreate picks one of three cases, storing a case number, a link and
 * the message text. A caller passes a listener through show(listener). onContactAdmin then hands
 * the stored case and link to that listener and closes the dialog.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.base.dialog.BaseDialog
import com.base.utils.onClick
import com.priroto.data.account.User
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogWithdrawalInformBinding

class DialogWithdrawalInform(context: Context,var user: User) : BaseDialog<DialogWithdrawalInformBinding>(context) {

    private lateinit var mDialogWithdrawInformListener: DialogWithdrawInformListener
    private var mLink = ""
    /**
     * mCase and mLink are set together in onCreate and read together by onContactAdmin; if no
     * branch matches, they keep these initial values.
     */
    private var mCase = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.event = this
        // With back press and outside touches disabled, the close icon and onContactAdmin are the
        // ways out shown here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }

        findViewById<View>(R.id.iv_close).onClick{ dismiss()}

        var msg = ""
        // Any positive dangChoThanhToan leads to case 3 whatever the cash is; cases 1 and 2 split
        // on cash at 10000 only when dangChoThanhToan is zero.
        if (user.cash.toLong()< 10000 && user.dangChoThanhToan.toInt() == 0) {
            mCase = 1
            mLink = "https://community.example/group"
            msg = context.getString(R.string.rut_tien_th1)
        } else if (user.cash.toLong()>= 10000 && user.dangChoThanhToan.toInt() == 0) {
            mCase = 2
            mLink = "https://community.example/page"
            // Amount is rounded down to a multiple of 10000
            val cash =user.cash.toLong() / 10000
            // For example, cash 25300 gives 25300 / 10000 = 2, so 20000 is formatted into the
            // message.
            msg = String.format(context.getString(R.string.rut_tien_th2), cash * 10000)
        } else if (user.dangChoThanhToan.toInt() > 0) {
            mCase = 3
            mLink = "https://community.example/page"
            msg = String.format(context.getString(R.string.rut_tien_th3), user.dangChoThanhToan)
        }
        mViewDataBinding.tvMessage.text = msg
    }

    /**
     * Use this rather than plain show(), so the lateinit listener is set before onContactAdmin
     * reads it; otherwise that call throws.
     */
    fun show(dialogWithdrawInformListener: DialogWithdrawInformListener) {
        mDialogWithdrawInformListener = dialogWithdrawInformListener
        super.show()
    }

    fun onContactAdmin() {
        mDialogWithdrawInformListener.contactAdmin(mCase, mLink)
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_withdrawal_inform
    }


    interface DialogWithdrawInformListener {
        fun contactAdmin(case: Int, link: String)
    }
}
