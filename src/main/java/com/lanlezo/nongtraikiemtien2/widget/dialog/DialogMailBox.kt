/*
 * Lists mail messages in a RecyclerView inside a centered dialog that cannot be cancelled. In
 * onCreate the dialog builds a MailBoxAdapter and hands it the list given to the constructor, and
 * each row shows one message. The remove-all action reports to the listener passed to
 * show(listener) and then dismisses. The dialog itself changes no mail.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.base.dialog.BaseDialog
import com.base.recyclerview.RecyclerAdapter
import com.base.utils.onClick
import com.priroto.data.account.MailBox
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogMailBoxBinding
import com.lanlezo.nongtraikiemtien2.databinding.ItemMailBoxBinding
import javax.inject.Inject

class DialogMailBox(context: Context, private var mailBoxs: List<MailBox>) : BaseDialog<DialogMailBoxBinding>(context) {
    /**
     * This is assigned only in show(listener). If onRemoveMailClick runs before that, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialogMailBoxListener: DialogMailBoxListener
    /**
     * The constructor context is kept so it can be given to the adapter, which passes it on to
     * each view holder.
     */
    private val mContext = context
    private lateinit var mAdapter: MailBoxAdapter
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

        // The adapter is created in onCreate, so the list is read once, when the dialog is first
        // built.
        mAdapter = MailBoxAdapter(mContext)
        mViewDataBinding.rvMail.apply {
            adapter = mAdapter
            // Without an item animator, rows change in place with no animation.
            itemAnimator = null
        }

        // The constructor's list goes to the adapter's update method, which supplies the rows.
        mAdapter.update(mailBoxs)
    }

    fun show(dialogMailBoxListener: DialogMailBox.DialogMailBoxListener) {
        mDialogMailBoxListener = dialogMailBoxListener
        // The listener is stored before showing, so the remove action can find it as soon as the
        // dialog is visible.
        super.show()
    }

    fun onRemoveMailClick() {
        // The listener is told to remove all mail, and then the dialog closes. The list shown here
        // is not changed by this call.
        mDialogMailBoxListener.removeAllMail()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mail_box
    }


    interface DialogMailBoxListener {
        fun removeAllMail()
    }

    /**
     * Marked for injection, but this dialog builds it directly with its own context.
     */
    class MailBoxAdapter @Inject constructor(var context: Context
    ) : RecyclerAdapter<MailBoxAdapter.ViewHolder, MailBox>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): MailBoxAdapter.ViewHolder? {
            // The item is inflated with attachToRoot false because RecyclerView adds the row view
            // to its parent itself.
            val binding = ItemMailBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolder(binding, context)
        }

        class ViewHolder(itemMailBoxBinding: ItemMailBoxBinding,var context: Context
                         ) : RecyclerAdapter.BaseHolder<ItemMailBoxBinding, MailBox>(itemMailBoxBinding) {

            /**
             * Each row shows only the message text of its MailBox.
             */
            override fun bindData(data: MailBox) {
                mViewDataBinding.tvMessage.text = data.message


            }
        }
    }

}
