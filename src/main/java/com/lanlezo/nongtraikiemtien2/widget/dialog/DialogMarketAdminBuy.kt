/*
 * Shows a non-cancelable, centered purchase dialog for a fixed price and keeps a running total as
 * the amount is edited. The layout is bound to this instance, so its views can read price,
 * obserAmount and obserTotal and call onBuyItemClick. A property callback on obserAmount reruns
 * calTotal on each change. The caller must hand over its listener through show(listener) before
 * any buy click, because the listener is lateinit and only that method sets it.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.base.dialog.BaseDialog
import com.base.utils.onClick
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogMarketAdminBuyBinding

class DialogMarketAdminBuy(context: Context, var price: String) : BaseDialog<DialogMarketAdminBuyBinding>(context) {
    /**
     * Text holders read by the layout; both start empty, which calTotal treats as no input, so no
     * total appears until an amount is typed.
     */
    val obserAmount = ObservableField("")
    val obserTotal = ObservableField("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.event = this
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // A transparent window background lets the layout's own shape show, sized to full width
        // and wrapped height, centered on screen.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
        // The price is bound before the amount callback is added, so calTotal always multiplies by
        // the constructor price.
        mViewDataBinding.price = price
        obserAmount.addOnPropertyChangedCallback (object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calTotal()
            }
        })
    }

    private fun calTotal() {
        // The total is recomputed only when an amount is entered and the price is not "0".
        // Otherwise the last total stays shown. Example: amount "3" at price "50" gives "150".
        // Long, so that nine-digit amounts times the price do not overflow.
        if (obserAmount.get() != "" && price != "0") {
            val total = obserAmount.get()!!.toLong() * price.toLong()
            obserTotal.set(("$total"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_market_admin_buy
    }
    fun show(dialogMarketAdminListener: DialogMarketAdminListener) {
        this.mDialogMarketAdminListener = dialogMarketAdminListener
        super.show()
    }

    /**
     * Passes the three strings on unchanged and does not dismiss, so the dialog stays open after a
     * buy click.
     */
    fun onBuyItemClick(amount: String, price: String, total: String) {
        mDialogMarketAdminListener.buyItemDialog(amount, price, total)
    }

    private lateinit var mDialogMarketAdminListener: DialogMarketAdminListener

    interface DialogMarketAdminListener {
        fun buyItemDialog(amount: String, price: String, total: String)
    }

}
