/*
 * Dagger component that builds on AppComponent and whose only job is to inject the fields of a
 * MarketFragment.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [MarketModule::class])
interface MarketComponent {

    fun inject(fragment: MarketFragment)

}
