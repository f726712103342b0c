/*
 * Adapts AppModule.firebaseBagDatabase to Dagger's Provider interface. The constructor stores the
 * module and one provider per argument. get() draws a value from each provider and passes them to
 * the module method. create is the static route to the same constructor, and
 * proxyFirebaseBagDatabase calls the module method with arguments the caller already holds. Both
 * paths reject a null result through Preconditions.checkNotNull, and nothing is cached here, so
 * any reuse of the bag database depends on how the component wraps this factory.
 */
package com.priroto.data.common;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.bag.firebase.FirebaseBagDatabase;
import com.priroto.data.common.firebase.FirebaseObservableListeners;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.item.firebase.FirebaseItemDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FirebaseBagDatabase built from five dependencies, including the crop and item
 * databases, each obtained through its own provider.
 */
public final class AppModule_FirebaseBagDatabaseFactory implements Factory<FirebaseBagDatabase> {
  /**
   * Holds the module whose firebaseBagDatabase method builds the result; every get() calls that
   * same instance.
   */
  private final AppModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * The crop and item databases are separate inputs, so both providers must resolve before a bag
   * database can be built.
   */
  private final Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider;

  private final Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider;

  private final Provider<FirebaseObservableListeners> firebaseObservableListenersProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public AppModule_FirebaseBagDatabaseFactory(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseCropDatabaseProvider = firebaseCropDatabaseProvider;
    this.firebaseItemDatabaseProvider = firebaseItemDatabaseProvider;
    this.firebaseObservableListenersProvider = firebaseObservableListenersProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  @Override
  public FirebaseBagDatabase get() {
    // Each call asks all five providers again, starting with the FirebaseDatabase and ending with
    // the preference manager. A provider that throws stops the build before the module method
    // runs. A null from the module method becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.firebaseBagDatabase(
            firebaseDatabaseProvider.get(),
            firebaseCropDatabaseProvider.get(),
            firebaseItemDatabaseProvider.get(),
            firebaseObservableListenersProvider.get(),
            sharePreferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry equivalent to calling the constructor with the same six arguments in the same
   * order.
   */
  public static AppModule_FirebaseBagDatabaseFactory create(
      AppModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider,
      Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider,
      Provider<FirebaseObservableListeners> firebaseObservableListenersProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new AppModule_FirebaseBagDatabaseFactory(module, firebaseDatabaseProvider, firebaseCropDatabaseProvider, firebaseItemDatabaseProvider, firebaseObservableListenersProvider, sharePreferenceManagerProvider);
  }

  /**
   * Skips the providers: the caller passes the five dependencies directly, and the result gets the
   * same null check as get().
   */
  public static FirebaseBagDatabase proxyFirebaseBagDatabase(
      AppModule instance,
      FirebaseDatabase firebaseDatabase,
      FirebaseCropDatabase firebaseCropDatabase,
      FirebaseItemDatabase firebaseItemDatabase,
      FirebaseObservableListeners firebaseObservableListeners,
      SharePreferenceManager sharePreferenceManager) {
    return Preconditions.checkNotNull(
        instance.firebaseBagDatabase(
            firebaseDatabase,
            firebaseCropDatabase,
            firebaseItemDatabase,
            firebaseObservableListeners,
            sharePreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
