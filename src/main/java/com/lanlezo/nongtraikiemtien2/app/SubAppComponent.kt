/*
 * Dagger component in OutOfApplicationScope that depends on AppComponent and declares no
 * provisions.
 */
package com.lanlezo.nongtraikiemtien2.app

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent

import dagger.Component

@OutOfApplicationScope
@Component(dependencies = [AppComponent::class])
interface SubAppComponent {

}
