/*
 * Delivers the Facebook CallbackManager from HomeModule.getFbCallbackManager(), by get() or by the
 * static proxy that DaggerHomeComponent uses to fill the activity's callback manager field.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_GetFbCallbackManagerFactory implements Factory<CallbackManager> {
  private final HomeModule module;

  public HomeModule_GetFbCallbackManagerFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * The module is consulted on each call, so whether repeated calls share one manager is up to it.
   * Null throws NullPointerException.
   */
  @Override
  public CallbackManager get() {
    return Preconditions.checkNotNull(
        module.getFbCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_GetFbCallbackManagerFactory create(HomeModule module) {
    return new HomeModule_GetFbCallbackManagerFactory(module);
  }

  public static CallbackManager proxyGetFbCallbackManager(HomeModule instance) {
    return Preconditions.checkNotNull(instance.getFbCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
