/*
 * Dagger module that supplies the UserMarketFragment passed to its constructor to anything in the
 * component.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import dagger.Module
import dagger.Provides

@Module
class UserMarketModule(private val mFragment: UserMarketFragment) {

    @Provides
    fun getFragment(): UserMarketFragment {
        return mFragment
    }
}
