package com.priroto.data.common;

import android.content.Context;

import com.priroto.data.database.FarmMakeMoneyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Room FarmMakeMoneyDB built by AppModule.farmMMDatabase from the Context provider.
 * The factory itself does not cache; the component wraps it in DoubleCheck for @Singleton.
 */
public final class AppModule_FarmMMDatabaseFactory implements Factory<FarmMakeMoneyDB> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_FarmMMDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FarmMakeMoneyDB get() {
    // The Context is fetched from its provider on every call, and the module builds a new
    // database each time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.farmMMDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_FarmMMDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_FarmMMDatabaseFactory(module, contextProvider);
  }

  public static FarmMakeMoneyDB proxyFarmMMDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.farmMMDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
