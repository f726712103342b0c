/*
 * Exposes ItemDao through Dagger by calling AppModule.itemDao with a FarmMakeMoneyDB from a
 * provider. The proxy method accepts the database directly.
 */
package com.priroto.data.common;

import com.priroto.data.database.FarmMakeMoneyDB;
import com.priroto.data.database.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ItemDaoFactory implements Factory<ItemDao> {
  private final AppModule module;

  private final Provider<FarmMakeMoneyDB> farmDBProvider;

  public AppModule_ItemDaoFactory(AppModule module, Provider<FarmMakeMoneyDB> farmDBProvider) {
    this.module = module;
    this.farmDBProvider = farmDBProvider;
  }

  /**
   * Fetches the database from its provider on each call, then asks the module for the DAO. A null
   * return becomes NullPointerException with the message below.
   */
  @Override
  public ItemDao get() {
    return Preconditions.checkNotNull(
        module.itemDao(farmDBProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ItemDaoFactory create(AppModule module,
      Provider<FarmMakeMoneyDB> farmDBProvider) {
    return new AppModule_ItemDaoFactory(module, farmDBProvider);
  }

  /**
   * Variant for a database already in hand, with no provider lookup and the same null check.
   */
  public static ItemDao proxyItemDao(AppModule instance, FarmMakeMoneyDB farmDB) {
    return Preconditions.checkNotNull(
        instance.itemDao(farmDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
