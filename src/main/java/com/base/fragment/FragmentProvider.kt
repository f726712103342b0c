package com.base.fragment

import android.support.v4.app.FragmentManager

/**
 * Supplies the fragments a BaseFragmentHelper switches between, and where they go.
 */
interface FragmentProvider<T> {
    fun getFragments(): Array<T>

    fun fragmentManager(): FragmentManager

    fun getContentLayoutId(): Int
}
