/*
 * Dagger module that hands the AdminMarketFragment it was built with to the component that
 * installs it.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import dagger.Module
import dagger.Provides

@Module
class AdminMarketModule(private var mFragment: AdminMarketFragment) {

    @Provides
    fun getFragment(): AdminMarketFragment {
        return mFragment
    }
}
