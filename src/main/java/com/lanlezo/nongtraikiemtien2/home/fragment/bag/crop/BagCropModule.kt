/*
 * Exposes the BagCropFragment it wraps, which BagCropAdapter's injected constructor takes as its
 * listener.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import dagger.Module
import dagger.Provides

@Module
class BagCropModule(private val mFragment: BagCropFragment) {

    @Provides
    fun getFragment(): BagCropFragment {
        return mFragment
    }


}
