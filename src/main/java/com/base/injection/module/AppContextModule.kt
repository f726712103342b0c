package com.base.injection.module

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Provides the application context to the app's object graph.
 */
@Module
class AppContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
