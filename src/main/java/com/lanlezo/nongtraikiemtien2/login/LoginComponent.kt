/*
 * Dagger component for the login screen. It combines AppComponent's bindings with LoginModule to
 * inject LoginActivity.
 */
package com.lanlezo.nongtraikiemtien2.login

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LoginModule::class))
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
