/*
 * Dagger component that builds AdminMarketModule on top of AppComponent's bindings and injects
 * AdminMarketFragment's fields and its @Inject method.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent
import dagger.Component

@OutOfApplicationScope
@Component(modules = [AdminMarketModule::class], dependencies = [AppComponent::class])
interface AdminMarketComponent {

    fun inject(adminMarketFragment: AdminMarketFragment)
}
