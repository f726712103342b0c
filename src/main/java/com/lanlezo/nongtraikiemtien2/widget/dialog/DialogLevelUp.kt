/*
 * Announces a level-up by the player's name and offers a Facebook share that goes to the listener
 * given to show(listener). The level string only chooses which message pattern to use. Like the
 * other dialogs, it cannot be cancelled and is closed with the close icon.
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
import com.lanlezo.nongtraikiemtien2.databinding.DialogLevelUpBinding

class DialogLevelUp(context: Context, var name: String, var level: String) : BaseDialog<DialogLevelUpBinding>(context) {
    /**
     * This is assigned only by show(listener). If onShareFB runs before that, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialogLevelUpListener: DialogLevelUpListener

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

        mViewDataBinding.name = name

        val tvMessage = mViewDataBinding.tvMessage
        // The level must be a decimal integer string, or parseInt throws NumberFormatException.
        // For example, "6" picks len_level and "7" picks len_level_6.
        val string = if(Integer.parseInt(level) <=6){
            context.getString(R.string.len_level)
        }else{
            context.getString(R.string.len_level_6)
        }
        // Only the name is passed to either pattern, so the level number never appears in the
        // text.
        tvMessage.text = String.format(string, name)

    }


    fun show(dialogLevelUpListener: DialogLevelUpListener) {
        mDialogLevelUpListener = dialogLevelUpListener
        super.show()
    }

    fun onShareFB() {
        // The share request goes to the listener first, and then the dialog closes.
        mDialogLevelUpListener.shareFBDialog()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_level_up
    }

    interface DialogLevelUpListener {
        fun shareFBDialog()
    }
}
