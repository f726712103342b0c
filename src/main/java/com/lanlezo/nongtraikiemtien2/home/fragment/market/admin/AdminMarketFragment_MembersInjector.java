/*
 * Fills in the dependencies of an AdminMarketFragment that already exists. injectMembers asks each
 * provider for a value and hands it to a static helper that either writes one fragment field or
 * makes one setter call. The three field writes come first, and the setViewModelDependencies call
 * comes last, taking the Firebase market database and the admin market DAO. Because the helpers
 * are static, a component with its own sources can do the same writes without holding providers.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin;

import com.priroto.data.common.SharePreferenceManager;
import com.priroto.data.database.AdminMarketDao;
import com.priroto.data.market.firebase.FirebaseMarketDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMarketFragment_MembersInjector
    implements MembersInjector<AdminMarketFragment> {
  private final Provider<AdminMarketAdapter> mAdapterProvider;

  private final Provider<AdminMarketDao> mAdminMarketDaoProvider;

  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<FirebaseMarketDatabase> marketDatabaseProvider;

  public AdminMarketFragment_MembersInjector(Provider<AdminMarketAdapter> mAdapterProvider,
      Provider<AdminMarketDao> mAdminMarketDaoProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseMarketDatabase> marketDatabaseProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mAdminMarketDaoProvider = mAdminMarketDaoProvider;
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.marketDatabaseProvider = marketDatabaseProvider;
  }

  public static MembersInjector<AdminMarketFragment> create(
      Provider<AdminMarketAdapter> mAdapterProvider,
      Provider<AdminMarketDao> mAdminMarketDaoProvider,
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseMarketDatabase> marketDatabaseProvider) {
    return new AdminMarketFragment_MembersInjector(mAdapterProvider, mAdminMarketDaoProvider,
        mSharePreferenceManagerProvider, marketDatabaseProvider);
  }

  @Override
  public void injectMembers(AdminMarketFragment instance) {
    // The DAO provider is asked twice, once for the field and once for the setter below. The two
    // get the same object only if that provider returns a shared instance.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAdminMarketDao(instance, mAdminMarketDaoProvider.get());
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectSetViewModelDependencies(instance, marketDatabaseProvider.get(), mAdminMarketDaoProvider.get());
  }

  /**
   * Writes straight to the fragment field, so that field must be visible from this package.
   */
  public static void injectMAdapter(AdminMarketFragment instance, AdminMarketAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAdminMarketDao(AdminMarketFragment instance,
      AdminMarketDao mAdminMarketDao) {
    instance.mAdminMarketDao = mAdminMarketDao;
  }

  public static void injectMSharePreferenceManager(AdminMarketFragment instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  /**
   * Calls the fragment's own setter instead of assigning a field, so any logic inside
   * setViewModelDependencies runs at injection time.
   */
  public static void injectSetViewModelDependencies(AdminMarketFragment instance,
      FirebaseMarketDatabase firebaseMarketDatabase, AdminMarketDao marketDao) {
    instance.setViewModelDependencies(firebaseMarketDatabase, marketDao);
  }
}
