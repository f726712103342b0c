/*
 * Dagger component that injects BagFragment, combining BagModule with the bindings that
 * AppComponent exposes.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [(BagModule::class)])
interface BagComponent {


    fun inject(fragment: BagFragment)
}
