/*
 * Hands out the Facebook LoginManager from a LoginModule, through get on an instance bound to one
 * module or through the static proxy that DaggerLoginComponent calls.
 */
package com.lanlezo.nongtraikiemtien2.login;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetFbLoginManagerFactory implements Factory<LoginManager> {
  private final LoginModule module;

  public LoginModule_GetFbLoginManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(module.getFbLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_GetFbLoginManagerFactory create(LoginModule module) {
    return new LoginModule_GetFbLoginManagerFactory(module);
  }

  public static LoginManager proxyGetFbLoginManager(LoginModule instance) {
    // Applies the same non-null check as get to whichever module is passed in; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.getFbLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
