/*
 * Builds CropDao instances for injection from a FarmMakeMoneyDB provider: get fetches the database
 * each time and passes it to the module, and nothing here keeps the DAO between calls.
 */
package com.priroto.data.common;

import com.priroto.data.database.CropDao;
import com.priroto.data.database.FarmMakeMoneyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CropDao taken from the FarmMakeMoneyDB through AppModule.cropDao.
 */
public final class AppModule_CropDaoFactory implements Factory<CropDao> {
  private final AppModule module;

  private final Provider<FarmMakeMoneyDB> farmDBProvider;

  public AppModule_CropDaoFactory(AppModule module, Provider<FarmMakeMoneyDB> farmDBProvider) {
    this.module = module;
    this.farmDBProvider = farmDBProvider;
  }

  @Override
  public CropDao get() {
    // If the module returns null, checkNotNull throws NullPointerException instead of letting null
    // be injected.
    return Preconditions.checkNotNull(
        module.cropDao(farmDBProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_CropDaoFactory create(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    return new AppModule_CropDaoFactory(module, farmDBProvider);
  }

  /**
   * Takes an already-built database directly, skipping both the provider and any factory instance.
   */
  public static CropDao proxyCropDao(AppModule instance, FarmMakeMoneyDB farmDB) {
    return Preconditions.checkNotNull(
        instance.cropDao(farmDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
