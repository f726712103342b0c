package com.base.activity

import android.databinding.ViewDataBinding
import com.base.viewmodel.ActivityViewModel

/**
 * An activity that builds its Dagger component C and injects itself during onCreate.
 */
abstract class BaseInjectingActivity<B : ViewDataBinding, VM : ActivityViewModel, C> : BaseActivity<B, VM>() {

    abstract fun createComponent(): C?

    abstract fun onInject(component: C)

    override fun onInjection() {
        createComponent()?.let { onInject(it) }
    }
}
