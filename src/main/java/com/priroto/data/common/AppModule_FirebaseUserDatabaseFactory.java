/*
 * Produces FirebaseUserDatabase for Dagger by passing eight dependencies to
 * AppModule.firebaseUserDatabase: the FirebaseDatabase, the listener helper, CropDao, ItemDao, the
 * farm, crop and item Firebase database wrappers, and the preference manager. The constructor just
 * stores the module and the eight providers. get() then resolves them in argument order and
 * null-checks what the module returns. The static proxy skips providers and is given the resolved
 * values directly.
 */
package com.priroto.data.common;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.common.firebase.FirebaseObservableListeners;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropDao;
import com.priroto.data.database.ItemDao;
import com.priroto.data.farm.firebase.FirebaseFarmDatabase;
import com.priroto.data.item.firebase.FirebaseItemDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FirebaseUserDatabaseFactory implements Factory<FirebaseUserDatabase> {
  private final AppModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseObservableListeners> firebaseObservableListenersProvider;

  /**
   * Providers for the two DAOs. Like every provider here, they are asked for a value only inside
   * get(), never at construction.
   */
  private final Provider<CropDao> cropDaoProvider;

  private final Provider<ItemDao> itemDaoProvider;

  /**
   * These names drop the firebase prefix although their types are the Firebase wrappers. The
   * constructor and get() wire them by position, so their order must stay aligned with the module
   * method's parameter list.
   */
  private final Provider<FirebaseFarmDatabase> farmDatabaseProvider;

  private final Provider<FirebaseCropDatabase> cropDatabaseProvider;

  private final Provider<FirebaseItemDatabase> itemDatabaseProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppModule_FirebaseUserDatabaseFactory(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<CropDao> cropDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseItemDatabase> itemDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseObservableListenersProvider = firebaseObservableListenersProvider;
    this.cropDaoProvider = cropDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.farmDatabaseProvider = farmDatabaseProvider;
    this.cropDatabaseProvider = cropDatabaseProvider;
    this.itemDatabaseProvider = itemDatabaseProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  /**
   * Every call pulls eight values from the providers in the order shown and calls the module
   * method again, and if one provider throws, those after it are skipped. A null result turns into
   * NullPointerException with the message below, so the method never returns null.
   */
  @Override
  public FirebaseUserDatabase get() {
    return Preconditions.checkNotNull(
        module.firebaseUserDatabase(
            firebaseDatabaseProvider.get(),
            firebaseObservableListenersProvider.get(),
            cropDaoProvider.get(),
            itemDaoProvider.get(),
            farmDatabaseProvider.get(),
            cropDatabaseProvider.get(),
            itemDatabaseProvider.get(),
            sharePreferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static AppModule_FirebaseUserDatabaseFactory create(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<CropDao> cropDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseItemDatabase> itemDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppModule_FirebaseUserDatabaseFactory(module, firebaseDatabaseProvider, firebaseObservableListenersProvider, cropDaoProvider, itemDaoProvider, farmDatabaseProvider, cropDatabaseProvider, itemDatabaseProvider, sharePreferenceManagerProvider);
  }

  /**
   * For callers that already hold all eight dependencies: no provider is consulted, and the
   * module's result gets the same null check.
   */
  public static FirebaseUserDatabase proxyFirebaseUserDatabase(
      AppModule instance,
      FirebaseDatabase firebaseDatabase,
      FirebaseObservableListeners firebaseObservableListeners,
      CropDao cropDao,
      ItemDao itemDao,
      FirebaseFarmDatabase farmDatabase,
      FirebaseCropDatabase cropDatabase,
      FirebaseItemDatabase itemDatabase,
      SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(
        instance.firebaseUserDatabase(
            firebaseDatabase,
            firebaseObservableListeners,
            cropDao,
            itemDao,
            farmDatabase,
            cropDatabase,
            itemDatabase,
            sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
