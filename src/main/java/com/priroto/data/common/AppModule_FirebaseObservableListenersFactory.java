/*
 * Hands out FirebaseObservableListeners by calling AppModule.firebaseObservableListeners(), which
 * takes no arguments. As a result the Factory holds only the module, and the proxy method needs
 * nothing but a module instance.
 */
package com.priroto.data.common;

import com.priroto.data.common.firebase.FirebaseObservableListeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseObservableListenersFactory implements Factory<FirebaseObservableListeners> {
  private final AppModule module;

  public AppModule_FirebaseObservableListenersFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module method on every invocation and caches nothing here. A null result is rejected
   * with NullPointerException.
   */
  @Override
  public FirebaseObservableListeners get() {
    return Preconditions.checkNotNull(
        module.firebaseObservableListeners(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_FirebaseObservableListenersFactory create(AppModule module) {
    return new AppModule_FirebaseObservableListenersFactory(module);
  }

  public static FirebaseObservableListeners proxyFirebaseObservableListeners(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.firebaseObservableListeners(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
