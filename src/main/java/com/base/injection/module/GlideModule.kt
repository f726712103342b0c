/*
 * Turns the graph's Context into a Glide RequestManager; being unscoped, every injection calls
 * Glide.with again.
 */
package com.base.injection.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides

@Module
class GlideModule {

    @Provides
    fun provideImageLoader(context: Context): RequestManager = Glide.with(context)
}
