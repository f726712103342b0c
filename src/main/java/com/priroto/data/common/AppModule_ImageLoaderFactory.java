/*
 * Supplies ImageLoader through Dagger by asking AppModule.imageLoader to build one from a Context
 * taken from the context provider. The proxy method does the same with a Context passed in.
 */
package com.priroto.data.common;

import android.content.Context;

import com.base.imageloader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ImageLoaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched from its provider on each call and then handed to the module. A null
   * ImageLoader raises NullPointerException instead of being returned.
   */
  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(
        module.imageLoader(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ImageLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ImageLoaderFactory(module, contextProvider);
  }

  /**
   * Uses a Context the caller already has, with no provider involved and the same null check.
   */
  public static ImageLoader proxyImageLoader(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.imageLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
