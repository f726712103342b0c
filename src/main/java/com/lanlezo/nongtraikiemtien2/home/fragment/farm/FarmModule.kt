package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import dagger.Module
import dagger.Provides

@Module
class FarmModule(private val mFragment: FarmFragment) {

    /**
     * Provides the fragment to FarmAdapter's constructor, which also uses it as the click listener.
     */
    @Provides
    fun getFragment(): FarmFragment {
        return mFragment
    }
}
