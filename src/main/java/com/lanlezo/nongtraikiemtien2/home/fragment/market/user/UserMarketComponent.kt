/*
 * Dagger component that combines UserMarketModule with what AppComponent exposes, and injects the
 * result into UserMarketFragment.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [(AppComponent::class)], modules = [(UserMarketModule::class)])
interface UserMarketComponent {
  fun inject(fragment:UserMarketFragment):Unit
}
