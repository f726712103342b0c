/*
 * Injects a FarmFragment from seven providers: two go into fields and five become the arguments of
 * one setViewModelDependencies call. injectMembers calls get on every provider each time it runs,
 * so providers that return new objects give each fragment its own instances. The static inject
 * helpers do the writes and can be called without an injector instance; DaggerFarmComponent calls
 * them directly with values taken from its AppComponent, not through these providers.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm;

import com.bumptech.glide.RequestManager;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropDao;
import com.priroto.data.farm.firebase.FirebaseFarmDatabase;
import com.priroto.data.item.firebase.FirebaseItemDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmFragment_MembersInjector implements MembersInjector<FarmFragment> {
  private final Provider<FarmAdapter> mAdapterProvider;

  private final Provider<RequestManager> mRequestManagerProvider;

  private final Provider<FirebaseFarmDatabase> farmDatabaseProvider;

  private final Provider<FirebaseCropDatabase> cropDatabaseProvider;

  private final Provider<FirebaseItemDatabase> itemDatabaseProvider;

  private final Provider<FirebaseUserDatabase> userDatabaseProvider;

  private final Provider<CropDao> cropDaoProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException when injectMembers calls get on it.
   */
  public FarmFragment_MembersInjector(Provider<FarmAdapter> mAdapterProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseItemDatabase> itemDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider, Provider<CropDao> cropDaoProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.farmDatabaseProvider = farmDatabaseProvider;
    this.cropDatabaseProvider = cropDatabaseProvider;
    this.itemDatabaseProvider = itemDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.cropDaoProvider = cropDaoProvider;
  }

  public static MembersInjector<FarmFragment> create(Provider<FarmAdapter> mAdapterProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseItemDatabase> itemDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider, Provider<CropDao> cropDaoProvider) {
    return new FarmFragment_MembersInjector(mAdapterProvider, mRequestManagerProvider, farmDatabaseProvider, cropDatabaseProvider, itemDatabaseProvider, userDatabaseProvider, cropDaoProvider);
  }

  @Override
  public void injectMembers(FarmFragment instance) {
    // Fields are written before setViewModelDependencies runs.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMRequestManager(instance, mRequestManagerProvider.get());
    // The provider values are read left to right in the same order as setViewModelDependencies'
    // parameters (farm, crop, item, user, then the DAO). A reordering here would pass a value to
    // the wrong parameter only if two of the types matched, and the types shown are all different.
    injectSetViewModelDependencies(instance, farmDatabaseProvider.get(), cropDatabaseProvider.get(), itemDatabaseProvider.get(), userDatabaseProvider.get(), cropDaoProvider.get());
  }

  public static void injectMAdapter(FarmFragment instance, FarmAdapter mAdapter) {
    // Writes the field directly with no check, so a null adapter is stored as null. This needs
    // mAdapter to be visible from this package.
    instance.mAdapter = mAdapter;
  }

  public static void injectMRequestManager(FarmFragment instance, RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }

  public static void injectSetViewModelDependencies(FarmFragment instance,
      FirebaseFarmDatabase farmDatabase, FirebaseCropDatabase cropDatabase,
      FirebaseItemDatabase itemDatabase, FirebaseUserDatabase userDatabase, CropDao cropDao) {
    // Forwards the five values unchanged; what the fragment does with them is up to
    // setViewModelDependencies.
    instance.setViewModelDependencies(farmDatabase, cropDatabase, itemDatabase, userDatabase, cropDao);
  }
}
