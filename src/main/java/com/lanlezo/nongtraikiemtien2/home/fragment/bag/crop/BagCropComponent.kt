/*
 * Dagger component that injects BagCropFragment, combining BagCropModule with the bindings that
 * AppComponent exposes.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [(BagCropModule::class)])
interface BagCropComponent {


    fun inject(fragment: BagCropFragment)
}
