/*
 * Provides CropBagDao through Dagger by calling AppModule.userCropDao with a FarmMakeMoneyDB from
 * a provider. The proxy method takes that database directly.
 */
package com.priroto.data.common;

import com.priroto.data.database.CropBagDao;
import com.priroto.data.database.FarmMakeMoneyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserCropDaoFactory implements Factory<CropBagDao> {
  private final AppModule module;

  private final Provider<FarmMakeMoneyDB> farmDBProvider;

  public AppModule_UserCropDaoFactory(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    this.module = module;
    this.farmDBProvider = farmDBProvider;
  }

  /**
   * The module method is named userCropDao, yet it yields a CropBagDao. The database is resolved
   * from its provider on each call, and a null DAO raises NullPointerException.
   */
  @Override
  public CropBagDao get() {
    return Preconditions.checkNotNull(
        module.userCropDao(farmDBProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_UserCropDaoFactory create(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    return new AppModule_UserCropDaoFactory(module, farmDBProvider);
  }

  /**
   * Bypasses the provider and passes the given database to the module, with the same null check on
   * the result.
   */
  public static CropBagDao proxyUserCropDao(AppModule instance, FarmMakeMoneyDB farmDB) {
    return Preconditions.checkNotNull(
        instance.userCropDao(farmDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
