package com.base.viewmodel

/**
 * onCreated runs once the activity has injected its dependencies, resume on every onResume.
 */
open class ActivityViewModel : BaseViewModel() {

    open fun onCreated() {
    }

    open fun resume() {
    }
}
