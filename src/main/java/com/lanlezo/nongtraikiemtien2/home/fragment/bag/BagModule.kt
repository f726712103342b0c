/*
 * Provides the BagFragment it was built with to the Dagger graph.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import dagger.Module
import dagger.Provides

@Module
class BagModule(private val mFragment: BagFragment) {

    @Provides
    fun getFragment(): BagFragment {
        return mFragment
    }


}
