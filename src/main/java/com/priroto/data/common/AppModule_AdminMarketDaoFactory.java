/*
 * Turns a FarmMakeMoneyDB provider into AdminMarketDao instances for injection: get asks the
 * provider for the database on every call and hands it to the module, and neither get nor
 * proxyAdminMarketDao keeps the result between calls.
 */
package com.priroto.data.common;

import com.priroto.data.database.AdminMarketDao;
import com.priroto.data.database.FarmMakeMoneyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AdminMarketDao taken from the FarmMakeMoneyDB through AppModule.adminMarketDao.
 */
public final class AppModule_AdminMarketDaoFactory implements Factory<AdminMarketDao> {
  private final AppModule module;

  private final Provider<FarmMakeMoneyDB> farmDBProvider;

  public AppModule_AdminMarketDaoFactory(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    this.module = module;
    this.farmDBProvider = farmDBProvider;
  }

  @Override
  public AdminMarketDao get() {
    // A null DAO from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.adminMarketDao(farmDBProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_AdminMarketDaoFactory create(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    return new AppModule_AdminMarketDaoFactory(module, farmDBProvider);
  }

  /**
   * Bypasses the provider, so the caller picks which database instance the module receives.
   */
  public static AdminMarketDao proxyAdminMarketDao(AppModule instance, FarmMakeMoneyDB farmDB) {
    return Preconditions.checkNotNull(
        instance.adminMarketDao(farmDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
