/*
 * Supplies SharePreferenceManager through Dagger via AppModule.sharePreferences, building it from
 * a Context provided at call time. The proxy method does the same with a supplied Context.
 */
package com.priroto.data.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharePreferencesFactory implements Factory<SharePreferenceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_SharePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The module method is sharePreferences while the returned type is SharePreferenceManager. The
   * Context comes from its provider on each call, and a null manager throws NullPointerException.
   */
  @Override
  public SharePreferenceManager get() {
    return Preconditions.checkNotNull(
        module.sharePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_SharePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_SharePreferencesFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly instead of through a provider and null-checks the manager the
   * module returns.
   */
  public static SharePreferenceManager proxySharePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.sharePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
