/*
 * Dagger component for the splash screen that draws on AppComponent's exposed bindings plus
 * SplashModule, with a single inject target, SplashActivity.
 */
package com.lanlezo.nongtraikiemtien2.splash

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
