/*
 * Fills an already constructed BagItemFragment with its dependencies: the adapter goes straight
 * into a field, while the Firebase bag database and the two DAOs are handed over together through
 * one setter. injectMembers pulls one value from each of the four providers per call. The static
 * helpers let a component perform the same steps without building this object.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item;

import com.priroto.data.bag.firebase.FirebaseBagDatabase;
import com.priroto.data.database.ItemBagDao;
import com.priroto.data.database.ItemDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BagItemFragment_MembersInjector implements MembersInjector<BagItemFragment> {
  private final Provider<BagItemAdapter> mAdapterProvider;

  private final Provider<FirebaseBagDatabase> bagDatabaseProvider;

  private final Provider<ItemBagDao> itemBagDaoProvider;

  private final Provider<ItemDao> itemDaoProvider;

  public BagItemFragment_MembersInjector(Provider<BagItemAdapter> mAdapterProvider,
      Provider<FirebaseBagDatabase> bagDatabaseProvider,
      Provider<ItemBagDao> itemBagDaoProvider, Provider<ItemDao> itemDaoProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.bagDatabaseProvider = bagDatabaseProvider;
    this.itemBagDaoProvider = itemBagDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
  }

  public static MembersInjector<BagItemFragment> create(
      Provider<BagItemAdapter> mAdapterProvider,
      Provider<FirebaseBagDatabase> bagDatabaseProvider,
      Provider<ItemBagDao> itemBagDaoProvider, Provider<ItemDao> itemDaoProvider) {
    return new BagItemFragment_MembersInjector(
        mAdapterProvider, bagDatabaseProvider, itemBagDaoProvider, itemDaoProvider);
  }

  /**
   * Field injection runs first, then the method injection; DaggerBagItemComponent follows the same
   * order, so setViewModelDependencies always runs with mAdapter already assigned.
   */
  @Override
  public void injectMembers(BagItemFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectSetViewModelDependencies(
        instance, bagDatabaseProvider.get(), itemBagDaoProvider.get(), itemDaoProvider.get());
  }

  public static void injectMAdapter(BagItemFragment instance, BagItemAdapter mAdapter) {
    // This writes the field directly, so mAdapter must not be private in BagItemFragment.
    instance.mAdapter = mAdapter;
  }

  public static void injectSetViewModelDependencies(
      BagItemFragment instance,
      FirebaseBagDatabase firebaseBagDatabase,
      ItemBagDao itemBagDao,
      ItemDao itemDao) {
    // All three data sources arrive in a single call, so the fragment receives them together
    // rather than one by one.
    instance.setViewModelDependencies(firebaseBagDatabase, itemBagDao, itemDao);
  }
}
