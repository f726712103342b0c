/*
 * Exposes ItemBagDao through Dagger by calling AppModule.itemBagDao with a FarmMakeMoneyDB
 * obtained from a provider. The proxy method takes the database directly.
 */
package com.priroto.data.common;

import com.priroto.data.database.FarmMakeMoneyDB;
import com.priroto.data.database.ItemBagDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ItemBagDaoFactory implements Factory<ItemBagDao> {
  private final AppModule module;

  private final Provider<FarmMakeMoneyDB> farmDBProvider;

  public AppModule_ItemBagDaoFactory(AppModule module, Provider<FarmMakeMoneyDB> farmDBProvider) {
    this.module = module;
    this.farmDBProvider = farmDBProvider;
  }

  /**
   * The database is resolved from its provider only when this runs, so it is not requested until
   * an ItemBagDao is needed. A null DAO from the module throws NullPointerException.
   */
  @Override
  public ItemBagDao get() {
    return Preconditions.checkNotNull(
        module.itemBagDao(farmDBProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ItemBagDaoFactory create(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    return new AppModule_ItemBagDaoFactory(module, farmDBProvider);
  }

  /**
   * Skips the provider and passes the given database straight to the module, null-checking the DAO
   * it returns.
   */
  public static ItemBagDao proxyItemBagDao(AppModule instance, FarmMakeMoneyDB farmDB) {
    return Preconditions.checkNotNull(
        instance.itemBagDao(farmDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
