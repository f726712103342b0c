/*
 * Turns AppContextModule.provideContext into a Factory. The get method calls it through the held
 * module on each request, and the static proxy calls it on a module passed in. Both reject a null
 * result.
 */
package com.base.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by AppContextModule. The module method takes no arguments, so only
 * the module is held.
 */
public final class AppContextModule_ProvideContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextModule_ProvideContextFactory create(AppContextModule module) {
    return new AppContextModule_ProvideContextFactory(module);
  }

  /**
   * Reaches the module method without building a factory, with the same null check as get.
   */
  public static Context proxyProvideContext(AppContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
