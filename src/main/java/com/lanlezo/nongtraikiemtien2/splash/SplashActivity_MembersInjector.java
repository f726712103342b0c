/*
 * Supplies a SplashActivity with its dependencies in two ways. Two values are assigned straight to
 * the activity's mSharePreferenceManager and mFirebaseDatabase fields, and six are passed together
 * to its setViewModelDependencies method. An instance keeps a Provider for each of seven
 * dependency types and pulls from them in injectMembers. The static inject methods each do one
 * step alone, so a caller that already holds the values can call them directly in the same order;
 * DaggerSplashComponent does this.
 */
package com.lanlezo.nongtraikiemtien2.splash;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.common.SharePreferenceManager;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropDao;
import com.priroto.data.database.ItemDao;
import com.priroto.data.item.firebase.FirebaseItemDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharePreferenceManager> mSharePreferenceManagerProvider;

  private final Provider<FirebaseDatabase> mFirebaseDatabaseProvider;

  private final Provider<CropDao> cropDaoProvider;

  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider;

  private final Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider;

  private final Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider;

  /**
   * Keeps the providers without checking them; a null one surfaces only when injectMembers calls
   * get on it.
   */
  public SplashActivity_MembersInjector(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider, Provider<CropDao> cropDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider,
      Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider) {
    this.mSharePreferenceManagerProvider = mSharePreferenceManagerProvider;
    this.mFirebaseDatabaseProvider = mFirebaseDatabaseProvider;
    this.cropDaoProvider = cropDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.firebaseCropDatabaseProvider = firebaseCropDatabaseProvider;
    this.firebaseItemDatabaseProvider = firebaseItemDatabaseProvider;
    this.firebaseUserDatabaseProvider = firebaseUserDatabaseProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharePreferenceManager> mSharePreferenceManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider, Provider<CropDao> cropDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider,
      Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider) {
    return new SplashActivity_MembersInjector(mSharePreferenceManagerProvider, mFirebaseDatabaseProvider, cropDaoProvider, itemDaoProvider, firebaseCropDatabaseProvider, firebaseItemDatabaseProvider, firebaseUserDatabaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The field assignments come before the setter call, the same order DaggerSplashComponent
    // uses, so both fields are already set when setViewModelDependencies runs.
    injectMSharePreferenceManager(instance, mSharePreferenceManagerProvider.get());
    injectMFirebaseDatabase(instance, mFirebaseDatabaseProvider.get());
    // The shared-preferences provider is asked a second time here for the setter's last argument.
    // The field and the setter therefore get the same object only if that provider returns the
    // same instance on each get.
    injectSetViewModelDependencies(instance, cropDaoProvider.get(), itemDaoProvider.get(), firebaseCropDatabaseProvider.get(), firebaseItemDatabaseProvider.get(), firebaseUserDatabaseProvider.get(), mSharePreferenceManagerProvider.get());
  }

  public static void injectMSharePreferenceManager(SplashActivity instance,
      SharePreferenceManager mSharePreferenceManager) {
    // Writes the field directly, so the field must not be private; otherwise this assignment would
    // not compile.
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  public static void injectMFirebaseDatabase(SplashActivity instance,
      FirebaseDatabase mFirebaseDatabase) {
    instance.mFirebaseDatabase = mFirebaseDatabase;
  }

  public static void injectSetViewModelDependencies(SplashActivity instance, CropDao cropDao,
      ItemDao itemDao, FirebaseCropDatabase firebaseCropDatabase,
      FirebaseItemDatabase firebaseItemDatabase, FirebaseUserDatabase firebaseUserDatabase,
      SharePreferenceManager sharePreferenceManager) {
    // Passes the six values in one call, in the setter's parameter order.
    instance.setViewModelDependencies(cropDao, itemDao, firebaseCropDatabase, firebaseItemDatabase, firebaseUserDatabase, sharePreferenceManager);
  }
}
