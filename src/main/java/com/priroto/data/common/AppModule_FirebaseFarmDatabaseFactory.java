/*
 * Adapts AppModule.firebaseFarmDatabase to Dagger's Factory interface. The module and four
 * providers are stored at construction, and get() turns them into one FirebaseFarmDatabase.
 * Because the crop database is one of the inputs, building a farm database also resolves whatever
 * the crop database provider itself needs. create does the same as the constructor.
 * proxyFirebaseFarmDatabase makes the module call without providers. On both paths a null from the
 * module method is never returned; the code throws instead.
 */
package com.priroto.data.common;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.common.firebase.FirebaseObservableListeners;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.farm.firebase.FirebaseFarmDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FirebaseFarmDatabase built from four dependencies, including the crop database, each
 * obtained through its own provider.
 */
public final class AppModule_FirebaseFarmDatabaseFactory implements Factory<FirebaseFarmDatabase> {
  private final AppModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * This provider is asked on each get(). If it builds a new crop database each time, every farm
   * database receives its own instance.
   */
  private final Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider;

  private final Provider<FirebaseObservableListeners> firebaseObservableListenersProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppModule_FirebaseFarmDatabaseFactory(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseCropDatabaseProvider = firebaseCropDatabaseProvider;
    this.firebaseObservableListenersProvider = firebaseObservableListenersProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public FirebaseFarmDatabase get() {
    // Providers are asked in argument order on every call, so each get() may build new dependency
    // instances unless those providers reuse them. A null from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.firebaseFarmDatabase(
            firebaseDatabaseProvider.get(),
            firebaseCropDatabaseProvider.get(),
            firebaseObservableListenersProvider.get(),
            sharePreferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module and the four providers in the same
   * order.
   */
  public static AppModule_FirebaseFarmDatabaseFactory create(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppModule_FirebaseFarmDatabaseFactory(module, firebaseDatabaseProvider, firebaseCropDatabaseProvider, firebaseObservableListenersProvider, sharePreferenceManagerProvider);
  }

  /**
   * Calls the module method with caller-supplied arguments instead of providers; the null check is
   * the same as in get().
   */
  public static FirebaseFarmDatabase proxyFirebaseFarmDatabase(
      AppModule instance,
      FirebaseDatabase firebaseDatabase,
      FirebaseCropDatabase firebaseCropDatabase,
      FirebaseObservableListeners firebaseObservableListeners,
      SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(
        instance.firebaseFarmDatabase(
            firebaseDatabase,
            firebaseCropDatabase,
            firebaseObservableListeners,
            sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
