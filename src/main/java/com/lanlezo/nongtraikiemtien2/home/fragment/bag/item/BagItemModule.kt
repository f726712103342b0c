/*
 * Hands Dagger the fragment it was built with, which the adapter receives as its click listener.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import dagger.Module
import dagger.Provides

@Module
class BagItemModule(private val mFragment: BagItemFragment) {

    @Provides
    fun getFragment(): BagItemFragment {
        return mFragment
    }
}
