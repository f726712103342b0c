/*
 * Dagger component that injects the bag fragment, using the app component's bindings plus the
 * module holding that fragment.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent
import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [BagItemModule::class])
interface BagItemComponent {

    fun inject(fragment: BagItemFragment)
}
