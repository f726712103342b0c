/*
 * show stores the listeners and tag, then calls super.show(), which creates the binding, and only
 * after that fills in the texts. Each button handler dismisses first and then passes the stored
 * tag to its listener, which may be null.
 */
package com.base.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.base.R
import com.base.databinding.DialogConfirmBinding

/**
 * Asks a yes/no question; the answer, with the tag given to show, goes to the listeners after the
 * dialog closes.
 */
class ConfirmDialog(context: Context) : BaseDialog<DialogConfirmBinding>(context) {

    private var mOnYesListener: OnYesListener? = null
    private var mOnNoListener: OnNoListener? = null
    private var mTag: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    fun show(onYesListener: OnYesListener?, onNoListener: OnNoListener?, title: String? = null,
             message: String? = null, yes: String? = null, no: String? = null, tag: String? = null) {
        mOnYesListener = onYesListener
        mOnNoListener = onNoListener
        mTag = tag
        // The first call runs onCreate and creates the binding, so every binding access below must
        // stay after this line.
        super.show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding.event = this
        mViewDataBinding.tvTitle.text = title
        // Only null hides the title, so an empty string still leaves an empty visible view.
        mViewDataBinding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        mViewDataBinding.tvDescription.text = message
        mViewDataBinding.tvDescription.visibility = if (message == null) View.GONE else View.VISIBLE
        // A null label leaves the button's current text, which may be a label set by an earlier
        // show on this same instance.
        yes?.let { mViewDataBinding.btnYes.text = it }
        no?.let { mViewDataBinding.btnNo.text = it }
    }

    fun onYesClicked() {
        // Dismissing before notifying lets the listener show this dialog again without it being
        // closed right afterwards.
        dismiss()
        mOnYesListener?.onChoseYes(mTag)
    }

    fun onNoClicked() {
        dismiss()
        mOnNoListener?.onChoseNo(mTag)
    }

    interface OnYesListener {
        fun onChoseYes(tag: String?)
    }

    interface OnNoListener {
        fun onChoseNo(tag: String?)
    }
}
