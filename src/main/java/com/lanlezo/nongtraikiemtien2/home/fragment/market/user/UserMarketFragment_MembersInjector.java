/*
 * Injects a UserMarketFragment that already exists. injectMembers asks each of seven providers for
 * a value and passes it to a static helper that either assigns one fragment field or calls the
 * fragment's setViewModelDependencies. Three field writes (adapter, preferences, Firebase
 * database) happen first, and the setter call comes last. The static helpers can also be called
 * directly, so a component with its own sources can perform the same steps without building this
 * injector.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.common.SharePreferenceManager;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropDao;
import com.priroto.data.market.firebase.FirebaseMarketDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMarketFragment_MembersInjector
    implements MembersInjector<UserMarketFragment> {
  private final Provider<UserMarketAdapter> mAdapterProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<FirebaseDatabase> mFirebaseDatabaseProvider;

  private final Provider<FirebaseMarketDatabase> marketDatabaseProvider;

  private final Provider<FirebaseUserDatabase> userDatabaseProvider;

  private final Provider<FirebaseCropDatabase> cropDatabaseProvider;

  private final Provider<CropDao> cropDaoProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public UserMarketFragment_MembersInjector(Provider<UserMarketAdapter> mAdapterProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<FirebaseMarketDatabase> marketDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<CropDao> cropDaoProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mFirebaseDatabaseProvider = mFirebaseDatabaseProvider;
    this.marketDatabaseProvider = marketDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.cropDatabaseProvider = cropDatabaseProvider;
    this.cropDaoProvider = cropDaoProvider;
  }

  public static MembersInjector<UserMarketFragment> create(
      Provider<UserMarketAdapter> mAdapterProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<FirebaseMarketDatabase> marketDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<CropDao> cropDaoProvider) {
    return new UserMarketFragment_MembersInjector(mAdapterProvider, mSharePreferenceManagerProvider, mFirebaseDatabaseProvider, marketDatabaseProvider, userDatabaseProvider, cropDatabaseProvider, cropDaoProvider);
  }

  @Override
  public void injectMembers(UserMarketFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMFirebaseDatabase(instance, mFirebaseDatabaseProvider.get());
    // The preferences provider is called a second time for the setter, so the field and the setter
    // get the same object only if that provider returns a shared one. Argument order must match
    // the setter's parameters: market, user and crop databases, then preferences, then the crop
    // DAO.
    injectSetViewModelDependencies(instance, marketDatabaseProvider.get(), userDatabaseProvider.get(), cropDatabaseProvider.get(), mSharePreferenceManagerProvider.get(), cropDaoProvider.get());
  }

  public static void injectMAdapter(UserMarketFragment instance, UserMarketAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSharePreferenceManager(UserMarketFragment instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  public static void injectMFirebaseDatabase(UserMarketFragment instance,
      FirebaseDatabase mFirebaseDatabase) {
    // The FirebaseDatabase goes into a field, while the market, user and crop database objects
    // reach the fragment only through the setter below.
    instance.mFirebaseDatabase = mFirebaseDatabase;
  }

  public static void injectSetViewModelDependencies(UserMarketFragment instance,
      FirebaseMarketDatabase firebaseMarketDatabase, FirebaseUserDatabase firebaseUserDatabase,
      FirebaseCropDatabase firebaseCropDatabase, SharePreferenceManager sharePreferenceManager,
      CropDao cropDao) {
    // Delegates to the fragment's own method, so whatever it does with these five objects runs
    // during injection. When called from injectMembers, this happens after the three field writes.
    instance.setViewModelDependencies(firebaseMarketDatabase, firebaseUserDatabase, firebaseCropDatabase, sharePreferenceManager, cropDao);
  }
}
