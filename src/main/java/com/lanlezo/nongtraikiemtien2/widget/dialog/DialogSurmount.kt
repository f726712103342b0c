/*
 * Plays a status animation with a caption for one farm action, chosen by the type passed in.
 * onCreate maps the type to a string resource and a GIF from assets, then puts the text in tvNote
 * and the GIF as the background of gifDungCu. The dialog cannot be closed by the back key or an
 * outside tap. The class exposes no listener or close handler, and mMediaPlayer is released when
 * the dialog stops.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.base.dialog.BaseDialog
import com.priroto.data.farm.Farm
import com.priroto.data.util.AppUtil
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.DialogSurmountBinding

import pl.droidsonroids.gif.GifDrawable

class DialogSurmount(context: Context, var type: Farm.TYPE): BaseDialog<DialogSurmountBinding>(context) {

    var mMediaPlayer = MediaPlayer()

    override fun getLayoutId(): Int {
        return R.layout.dialog_surmount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }

        // Both values are declared without initialisers, and every when branch assigns both, which
        // Kotlin requires before they are used below.
        val sReason: String
        val drawable: GifDrawable
        when (type) {
            Farm.TYPE.WATER -> {
                sReason = context.getString(R.string.dang_tuoi_nuoc)
                drawable = GifDrawable(context.assets, "tuoi_nuoc.gif")
            }
            Farm.TYPE.GRUB -> {
                sReason = context.getString(R.string.dang_phun_thuoc)
                drawable = GifDrawable(context.assets, "phun_thuoc.gif")
            }
            Farm.TYPE.FERTILIZER -> {
                sReason = context.getString(R.string.dang_bon_phan)
                drawable = GifDrawable(context.assets, "bon_phan.gif")
            }
            // The harvest asset name is built from the random number, so each value it can return
            // needs a matching thu_hoach_N.gif in assets.
            Farm.TYPE.HARVEST -> {
                sReason = context.getString(R.string.dang_thu_hoach)
                // one of several harvest animations, picked at random
                val number = AppUtil.randomNumber(1, 3)
                drawable = GifDrawable(context.assets, "thu_hoach_$number.gif")
            }
            else -> {
                sReason = context.getString(R.string.mua_ban_thanh_cong)
                drawable = GifDrawable(context.assets, "mua_ban_thanh_cong.gif")
            }
        }
        mViewDataBinding.tvNote.text = sReason
        mViewDataBinding.gifDungCu.background = drawable

    }

    /**
     * Releases the player's resources when the dialog stops, before the superclass handles onStop.
     */
    override fun onStop() {
        mMediaPlayer.release()
        super.onStop()
    }
}
