/*
 * Dagger component, in OutOfApplicationScope, that builds on AppComponent plus ChatModule to
 * inject a ChatFragment.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import com.base.injection.scope.OutOfApplicationScope
import com.priroto.data.common.AppComponent
import dagger.Component

/**
 * This component injects dependencies into the [ChatFragment].
 */
@OutOfApplicationScope
@Component(dependencies = [AppComponent::class],
        modules = [ChatModule::class])
interface ChatComponent{
    fun inject(fragment: ChatFragment)
}
