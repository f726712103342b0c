/*
 * Adapts GlideModule.provideImageLoader to a Factory. Each get first asks the Context provider for
 * a context, then passes it to the module. The factory keeps no result, so every call goes through
 * the module again.
 */
package com.base.injection.module;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Glide RequestManager built by GlideModule.provideImageLoader from the Context
 * provider.
 */
public final class GlideModule_ProvideImageLoaderFactory implements Factory<RequestManager> {
  private final GlideModule module;

  private final Provider<Context> contextProvider;

  public GlideModule_ProvideImageLoaderFactory(GlideModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        module.provideImageLoader(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlideModule_ProvideImageLoaderFactory create(GlideModule module,
      Provider<Context> contextProvider) {
    return new GlideModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  /**
   * For callers that already hold a Context, so no provider is consulted.
   */
  public static RequestManager proxyProvideImageLoader(GlideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideImageLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
