/*
 * show stores the listener and tag and sets cancelability before super.show() creates the binding,
 * then fills the texts. Only the confirm button calls the listener. Closing by back or outside
 * touch, allowed when cancelable is true, reports nothing.
 */
package com.base.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import com.base.R
import com.base.databinding.DialogInformBinding

/**
 * Tells the player something; confirming closes it and reports the tag to the listener.
 */
class InformDialog(context: Context) : BaseDialog<DialogInformBinding>(context) {

    private var mOnConfirmListener: OnConfirmListener? = null
    private var mTag: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_inform

    fun show(listener: OnConfirmListener? = null, title: String? = null, content: String? = null,
             type: InformType? = null, button: String? = null, tag: String? = null,
             cancelable: Boolean = true) {
        mOnConfirmListener = listener
        mTag = tag
        // Must be set before showing, because the default of true lets the user close the dialog
        // without confirming, and then the listener is never called.
        setCancelable(cancelable)
        super.show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding.event = this
        mViewDataBinding.tvTitle.text = title
        mViewDataBinding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        // Nothing resets the colour, so an instance reused after a WARNING keeps the red title.
        if (type == InformType.WARNING) {
            mViewDataBinding.tvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
        }
        // Unlike the title, null content leaves the description visible but empty.
        mViewDataBinding.tvDescription.text = content
        // A null label keeps the button's current text, possibly one from an earlier show.
        button?.let { mViewDataBinding.btnOk.text = it }
    }

    fun onConfirmClicked() {
        dismiss()
        mOnConfirmListener?.onConfirmed(mTag)
    }

    enum class InformType {
        WARNING
    }

    interface OnConfirmListener {
        fun onConfirmed(tag: String?)
    }
}
