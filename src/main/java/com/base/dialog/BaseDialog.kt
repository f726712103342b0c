/*
 * Subclasses supply only the layout id. The binding is created in onCreate, so it exists only once
 * the first show has run.
 */
package com.base.dialog

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

/**
 * A dialog whose content is getLayoutId, inflated through data binding when it is first shown.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context) : Dialog(context) {

    /**
     * Lateinit, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: B

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this has to precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mViewDataBinding.root)
    }
}
