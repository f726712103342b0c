/*
 * Shows a user's profile in a centered dialog that back presses and outside touches cannot close.
 * It binds the user to the layout, writes the EXP line from a format resource, and loads the
 * avatar through the RequestManager the caller passes in. The close icon dismisses it.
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
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.priroto.data.account.User
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogChatUserDetailBinding

class DialogChatUserDetail(context: Context, var user: User, var requestManager: RequestManager) : BaseDialog<DialogChatUserDetailBinding>(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting event to this lets the layout's data-binding expressions call methods on this
        // dialog.
        mViewDataBinding.event = this
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window
        if (null != window) {
            // The transparent background lets the layout's own shape show. The window then spans
            // the full width, takes the height of its content and sits centered.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT
                    , WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)

        }

        findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }

        mViewDataBinding.user = user

        val tvExp = mViewDataBinding.tvExp
        val string = context.getString(R.string.EXP)
        // The resource string is the format pattern, so its placeholder must fit the type of
        // user.exp, or String.format throws.
        tvExp.text = String.format(string, user.exp)


        val requestOptions = RequestOptions()
        // The placeholder shows while the image loads, and the same default avatar replaces it
        // when the load fails.
        requestOptions
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)

        // The request runs on the caller's RequestManager, so it follows that manager's lifecycle
        // and not this dialog's.
        requestManager.load(user.urlAvatar)
                .apply(requestOptions)
                .into(mViewDataBinding.ivAvatar)



    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_user_detail
    }
}
