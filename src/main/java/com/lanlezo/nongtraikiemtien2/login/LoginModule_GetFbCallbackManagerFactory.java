/*
 * Hands out the Facebook CallbackManager that a LoginModule provides, either through an instance
 * bound to one module or through a static proxy that takes the module per call.
 */
package com.lanlezo.nongtraikiemtien2.login;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetFbCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginModule module;

  public LoginModule_GetFbCallbackManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Asks the module on every get, so nothing is cached here, and a null return becomes
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getFbCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_GetFbCallbackManagerFactory create(LoginModule module) {
    return new LoginModule_GetFbCallbackManagerFactory(module);
  }

  public static CallbackManager proxyGetFbCallbackManager(LoginModule instance) {
    return Preconditions.checkNotNull(instance.getFbCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
