package com.base.viewmodel

/**
 * onInitialized runs once the fragment has injected its dependencies.
 */
open class FragmentViewModel : BaseViewModel() {

    open fun onInitialized() {
    }
}
