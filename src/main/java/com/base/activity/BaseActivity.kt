package com.base.activity

import android.app.Dialog
import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.widget.Toast
import com.base.databinding.DialogLoadingBinding
import com.base.viewmodel.ActivityViewModel
import com.base.viewmodel.CommonView

/**
 * Inflates getLayoutId through data binding, creates the view model and hands it this screen,
 * then calls onCreated; it also owns the loading dialog, errors and toasts.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ActivityViewModel> : AppCompatActivity(), CommonView {

    lateinit var mViewDataBinding: B

    var mViewModel: VM? = null

    private var mLoadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    /**
     * The view that holds the screen's fragments, if it has any.
     */
    open fun getContentLayoutId(): Int = 0

    /**
     * Runs after the view model exists and before onCreated, so injected setters can reach it.
     */
    protected open fun onInjection() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(getViewModelClass())
        mViewModel?.attachView(this)
        onInjection()
        mViewModel?.onCreated()
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.resume()
    }

    override fun onDestroy() {
        mLoadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun showLoading() {
        runOnUiThread {
            if (!isFinishing && mLoadingDialog?.isShowing != true) {
                val dialog = mLoadingDialog ?: Dialog(this).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                mLoadingDialog = dialog
                dialog.show()
            }
        }
    }

    override fun hideLoading() {
        runOnUiThread { mLoadingDialog?.dismiss() }
    }

    override fun showError(throwable: Throwable) {
        runOnUiThread {
            hideLoading()
            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
        }
    }
}
