/*
 * Adapts AppModule.firebaseCropDatabase to Dagger's Factory interface. The module and three
 * providers are fixed at construction. get() resolves the providers and passes their values to the
 * module, while proxyFirebaseCropDatabase takes those values directly. Both paths throw
 * NullPointerException instead of returning null. The bag and farm factories each take a crop
 * database provider as an input.
 */
package com.priroto.data.common;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.common.firebase.FirebaseObservableListeners;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FirebaseCropDatabase by calling AppModule.firebaseCropDatabase with values drawn from
 * three providers.
 */
public final class AppModule_FirebaseCropDatabaseFactory implements Factory<FirebaseCropDatabase> {
  private final AppModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseObservableListeners> firebaseObservableListenersProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppModule_FirebaseCropDatabaseFactory(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseObservableListenersProvider = firebaseObservableListenersProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public FirebaseCropDatabase get() {
    // Every get() calls the module method again with freshly resolved arguments; this class holds
    // no result between calls.
    return Preconditions.checkNotNull(
        module.firebaseCropDatabase(
            firebaseDatabaseProvider.get(),
            firebaseObservableListenersProvider.get(),
            sharePreferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module and the three providers in the same
   * order.
   */
  public static AppModule_FirebaseCropDatabaseFactory create(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppModule_FirebaseCropDatabaseFactory(module, firebaseDatabaseProvider, firebaseObservableListenersProvider, sharePreferenceManagerProvider);
  }

  /**
   * Does the same construction and null check as get(), using arguments the caller has already
   * obtained.
   */
  public static FirebaseCropDatabase proxyFirebaseCropDatabase(
      AppModule instance,
      FirebaseDatabase firebaseDatabase,
      FirebaseObservableListeners firebaseObservableListeners,
      SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(
        instance.firebaseCropDatabase(
            firebaseDatabase,
            firebaseObservableListeners,
            sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
