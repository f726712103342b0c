package com.lanlezo.nongtraikiemtien2.home.fragment.farm

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent
import dagger.Component

/**
 * Builds on AppComponent, and FarmModule supplies the fragment.
 */
@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [FarmModule::class])
interface FarmComponent {

    fun inject(fragment: FarmFragment)
}
