/*
 * A Dagger component in OutOfApplicationScope that combines AppComponent's bindings with
 * HomeModule to inject HomeActivity.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HomeModule::class))
interface HomeComponent {

    fun inject(homeActivity: HomeActivity)
}
