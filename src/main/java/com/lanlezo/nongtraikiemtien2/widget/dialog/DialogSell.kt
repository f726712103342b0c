/*
 * Shows a non-cancelable sell dialog for one crop, prefilled with the crop's maxPrice, and keeps
 * obserTotal equal to amount times price. Callbacks on both obserAmount and obserPrice rerun
 * calTotal, so editing either field updates the total. The layout binds to this instance and calls
 * onSellClick, which forwards the values to the listener given to show(listener). That call must
 * come first, since the listener is lateinit.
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
import com.priroto.data.crop.Crop
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogSellBinding

class DialogSell(context: Context, var crop: Crop) : BaseDialog<DialogSellBinding>(context) {
    val obserAmount = ObservableField("")
    val obserTotal = ObservableField("")
    val obserPrice = ObservableField("")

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
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
        // The price is set before the callbacks are added, so prefilling it does not run calTotal;
        // with the amount still empty, calTotal would not change the total anyway.
        obserPrice.set(crop.maxPrice)
        obserAmount.addOnPropertyChangedCallback (object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calTotal()
            }
        })
        // Price edits also recompute the total. Example: with amount 4, changing the price from 25
        // to 30 moves the total from 100 to 120.
        obserPrice.addOnPropertyChangedCallback (object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calTotal()
            }
        })
    }

    /**
     * Both fields must be non-empty. Clearing either leaves the last total in place. Example:
     * amount "4" at price "25" gives "100". Long, so that nine-digit fields do not overflow.
     */
    private fun calTotal() {
        if (obserAmount.get() != "" && obserPrice.get() != "") {
            val total = obserAmount.get()!!.toLong() * obserPrice.get()!!.toLong()
            obserTotal.set(("$total"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sell
    }
    fun show(dialogSellListener: DialogSellListener) {
        this.mDialogSellListener = dialogSellListener
        super.show()
    }

    /**
     * Forwards the values as given, with no parsing or dismissal here.
     */
    fun onSellClick(amount: String, price: String, total: String) {
        mDialogSellListener.sellCropDialog(amount, price, total)
    }

    private lateinit var mDialogSellListener: DialogSellListener

    interface DialogSellListener {
        fun sellCropDialog(amount: String, price: String, total: String)
    }

}
