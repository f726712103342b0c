package com.priroto.data.common;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FirebaseDatabase set up by AppModule.firebaseDatabase from the Context provider.
 * The module method initializes a named FirebaseApp, so the component must wrap this factory in
 * DoubleCheck and call get() only once.
 */
public final class AppModule_FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_FirebaseDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseDatabase get() {
    // The Context is fetched from its provider on every call, and the module is called anew each
    // time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.firebaseDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_FirebaseDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_FirebaseDatabaseFactory(module, contextProvider);
  }

  public static FirebaseDatabase proxyFirebaseDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.firebaseDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
